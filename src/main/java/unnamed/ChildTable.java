package unnamed;

import com.jidesoft.grid.SortableTableModel;
import com.jidesoft.grid.TableUtils;

import java.awt.Component;
import java.security.AccessControlException;
import java.util.prefs.Preferences;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * This is a subclassed SortableTable for the Browse Table application.
 */
public class ChildTable extends PrefsTable {

	/**
	 * Per instance, so each child table keeps its own loaded layout; PrefsTable.saveState saves
	 * the current one under the same keys.
	 */
	private ChildTablePrefs prefsStore;
	private String tablePrefName;
	private String sortPrefName;

	/**
	 * Creates a new child table based on the specified table model.
	 * 
	 * @param model Model to show in this table
	 */
	public ChildTable(TableModel model, String tableUUID, String prefName)
	{
		super(tableUUID, prefName);
		// saved settings store
		prefsStore = new ChildTablePrefs(tableUUID, prefName);
		
		// Preferences are already loaded above, before the model exists; restoreState, called by
		// the factory after construction, applies them.
		setModel(new SortableTableModel(model));
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.setFocusable(true);
		this.setSortable(false);
		this.setClickCountToStart(1);
		this.setRequestFocusEnabled(false);
		this.setColumnSelectionAllowed(false);
		this.setRowSelectionAllowed(false);
		this.setKeepColumnAtPoint(true);
		// Columns are found by enum ordinal, so the wrapped model must expose at least these
		// columns in enum order.
		getColumnModel().getColumn(ChildTableModel.Column.BytesIn.ordinal()).setCellRenderer(new DataCellRenderer());
		getColumnModel().getColumn(ChildTableModel.Column.BytesOut.ordinal()).setCellRenderer(new DataCellRenderer());
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		// Top alignment keeps short descriptions at the top when another cell makes the row
		// taller.
		renderer.setVerticalAlignment(SwingConstants.TOP);
		getColumnModel().getColumn(ChildTableModel.Column.ShortDesc.ordinal()).setCellRenderer(renderer);		
	} // end of Constructor

	/**
	 * Method to restore the saved UI state of the table.
	 * 
	 * Note: We must support the null prefs case where a new table model has no
	 * preferences. In that case all columns are auto resized; otherwise the
	 * table is shown in the last state the user saw.
	 */
	public void restoreState()
	{
		checkPrefsStore();
		
		// restore this table if preferences are OK
		if (tablePrefName == null || "0".equals(tablePrefName))
		{
			// no usable preferences so just reset the table
			TableUtils.autoResizeAllColumns(this, true);
		}
		else
		{
			// restore preferences so the table looks the way we last saw it
			TableUtils.setTablePreferenceByName(this, tablePrefName);
			TableUtils.setSortableTablePreference(this, sortPrefName);
		}
	}
	/**
	 * Method to verify the preferences store used by this table instance is
	 * valid for use.
	 */
	private void checkPrefsStore()
	{
		// Checked only when assertions are enabled.
		assert prefsStore != null;
	}

	/**
	 * Renderer that shows a DataCellComponent value as its own component.
	 */
	class DataCellRenderer extends DefaultTableCellRenderer {
		
		/**
		 * super runs first so the default renderer is configured even when a DataCellComponent is
		 * returned; that component is the model's own value, so selection colors are not applied
		 * to it.
		 */
		public Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// get our "almost default" renderer object
			Component c = super.getTableCellRendererComponent(table,
					value, isSelected, hasFocus, row, column);
			// check to see if we are in a cell that is holding a panel
			if ( value instanceof DataCellComponent)
			{
				// return our custom cell widget
				return (DataCellComponent)value;
			}
			// otherwise this is just normal table contents, use default rendering
			return c;
		}
	
	} // end of renderer
	
	/**
	 * Class to save table settings to the Preferences provider.
	 */
	private class ChildTablePrefs extends PrefsBase {
		private String prefsName;
		private String prefKey;
		private String sortKey;

		/**
		 * Returns a new persistence storage object for this table. The table UI
		 * settings will be saved to the specified preferences file under the
		 * specified name argument.
		 * 
		 * @param preferencesName
		 *            UUID of the preferences file for this table settings.
		 * @param prefName
		 *            Name to save these settings under.
		 */
		public ChildTablePrefs(String preferencesName, String prefName) {
			assert preferencesName != null;
			this.prefsName = preferencesName;
			
			assert prefName != null;
			// Example: "EIPPointTable" becomes the keys "EIPPointTableprefs" and
			// "EIPPointTablesortprefs".
			this.prefKey = prefName + "prefs";
			this.sortKey = prefName + "sortprefs";

            try
            {
    			// load up saved settings (if any)
                Preferences prefsFile = PreferencesUtil.getPreferences(this.prefsName);
    			// Stores into this ChildTable's fields; a missing key leaves null, and
    			// restoreState then auto-sizes the columns.
    			tablePrefName = prefsFile.get(prefKey, null);
    			sortPrefName = prefsFile.get(sortKey, null);
    		}
            catch(AccessControlException ace)
            {
            	// can't access the preferences installed, 
            	// but we still need the table to resize columns
            	restoreState();
            }
		}
	}
	
}
