package unnamed;

import com.jidesoft.grid.AutoResizePopupMenuCustomizer;
import com.jidesoft.grid.HierarchicalTable;
import com.jidesoft.grid.HierarchicalTableComponentFactory;
import com.jidesoft.grid.ListSelectionModelGroup;
import com.jidesoft.grid.SortableTableModel;
import com.jidesoft.grid.TableColumnChooserPopupMenuCustomizer;
import com.jidesoft.grid.TableHeaderPopupMenuInstaller;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.TableUtils;
import com.jidesoft.grid.TreeLikeHierarchicalPanel;
import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelListener;
import java.security.AccessControlException;
import java.util.HashMap;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * This subclassed HierarchicalTable is used to display the MODBUS data of the
 * configured modules. Expanding a row shows a child table with the details
 * of that row below it.
 */
public class BrowseTable extends HierarchicalTable {

	/**
	 * This table's layout as last loaded or saved under its own preference name; restoreState
	 * applies it.
	 */
	private String tablePrefName;
	private String sortPrefName;

	/**
	 * Created in the constructor before the model is set; save() and restoreState() rely on it.
	 */
	private BrowseTablePrefs prefsStore;

	private BrowseTableModel tableModel;
	private ModuleMap moduleMap;
	/**
	 * Holds this table's selection model plus one per expanded child table; children join in
	 * createChildComponent and leave in destroyChildComponent.
	 */
	private ListSelectionModelGroup selectionGroup = new ListSelectionModelGroup();
	private ChildComponentFactory componentFactory = null;

	/**
	 * Creates a new Browse table that displays MODBUS mapping details for the
	 * configuration specified in the moduleMap object.
	 * 
	 * @param moduleMap Contains details of MODBUS module configuration data.
	 */
	public BrowseTable(ModuleMap moduleMap, String tableUUID, String tableName)
	{
		// use a model specific to this configuration file
		this.moduleMap = moduleMap;
		// saved settings store
		prefsStore = new BrowseTablePrefs(tableUUID, tableName);
		// moduleMap may be null here; the model then stays empty until updateForModule supplies a
		// configuration.
		tableModel = new BrowseTableModel();
		if (moduleMap != null)
		{
			tableModel.setModuleMap(moduleMap);
		}
		// The sortable wrapper means view rows and model rows can differ; use getActualRowAt and
		// getActualColumn to convert between them.
		setModel(new SortableTableModel(tableModel));
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.setFocusable(true);
		// disable sorting because it disables the expand/collapse controls
		// on rows and results in an unstable table model state
		this.setSortable(false);
		// A single click starts cell editing.
		this.setClickCountToStart(1);
		this.componentFactory = new ChildComponentFactory();
		this.setComponentFactory(this.componentFactory);
		this.setRequestFocusEnabled(true);
		this.setRowSelectionAllowed(true);
		this.setDragEnabled(false);
		this.setShowHorizontalLines(false);
		this.setShowVerticalLines(true);
		this.setTablePrinting(true);

		// try to make the table looks nicer
		this.setGridColor(new Color(200, 200, 200));
		this.setMarginBackground(Color.white);
		this.setBackground(Color.white);
		this.setRowAutoResizes(true);

		// Added so the main table is part of the same selection group as its child tables.
		this.selectionGroup.add(this.getSelectionModel());
		
		// set the table renderer for the long description column
		getColumnModel().getColumn(BrowseTableModel.Column.LongDesc.ordinal()). setCellRenderer(new WrappingTextAreaRenderer());
		// set renderer to show settings gear icon on module names
		getColumnModel().getColumn(BrowseTableModel.Column.ModuleName.ordinal()).setCellRenderer(new ModuleIconRenderer());
		// hide the output bytes column for non Eth/IP configs
		this.removeColumn(getColumnModel().getColumn(BrowseTableModel.Column.OutputBytes.ordinal()));

		// The header right-click menu offers column auto-resize and a column chooser.
		TableHeaderPopupMenuInstaller installer = new TableHeaderPopupMenuInstaller(this);
		installer.addTableHeaderPopupMenuCustomizer(new AutoResizePopupMenuCustomizer());
		installer.addTableHeaderPopupMenuCustomizer(new TableColumnChooserPopupMenuCustomizer());

		// handle mouse event to pop up a menu when the right mouse button is
		// clicked
		addMouseListener(new MouseAdapter()
		{
			// Only the release is examined, so a popup trigger and a double click are decided from
			// the same event, and the popup wins. Where the trigger comes on the press (X11), the
			// right button's release opens the popup.
			@Override
			public void mouseReleased(final MouseEvent evt)
			{
			    if ( evt.isPopupTrigger() || SwingUtilities.isRightMouseButton(evt) )
				{
					// self() is needed because this refers to the anonymous MouseAdapter here.
					TablePopupMenu popupMenu = new TablePopupMenu(self());
					self().requestFocus();
					popupMenu.show(self(), evt.getX(), evt.getY());
				}
			    // bring up the module settings dialog on double click
			    else if(evt.getClickCount() == 2)
			    {
			    	// Converted to a model row because isRowPxDevice uses it as an index into
			    	// moduleMap.getModules().
			    	int row = getActualRowAt(rowAtPoint(evt.getPoint()));
					int column = getActualColumn(columnAtPoint(evt.getPoint()));

					// The column is matched by header text, so a changed ModuleName header
					// disables the double click; && keeps isRowPxDevice from running for other
					// columns.
					if(BrowseTableModel.Column.ModuleName.headerName().equals(getColumnHeaderName(column)) && isRowPxDevice(row))
					{
						// The dialog follows moduleMap.getModuleType(), not the model of the
						// clicked row.
						showDetails();
					}
			    }
			}
		});
	} // end of Constructor

	/**
	 * Method to handle updates to this table when a new read of the 
	 * system configuration has been done.
	 * @param moduleMap
	 */
	public void updateForModule(ModuleMap moduleMap)
	{
		// moduleMap must be non-null; isPxEip() is called on it below.
		this.moduleMap = moduleMap;
		tableModel.setModuleMap(moduleMap);
		
		// Show the extra columns if the connected network is Eip
		// and remove them if they are showing without an Eip
		// connection being established
		if(moduleMap.isPxEip())
		{
			// make sure the output bytes column has not already been added
			if(BrowseTableModel.Column.OutputBytes.ordinal() >= this.getColumnModel().getColumnCount())
			{
				// change the header name
				this.getColumnModel().getColumn(BrowseTableModel.Column.ModbusRange.ordinal()).setHeaderValue("Input Bytes");
				
				// add a new column for the output bytes
				this.getColumnModel().addColumn(new TableColumn(BrowseTableModel.Column.OutputBytes.ordinal()));
				// set the header value
				this.getColumnModel().getColumn(BrowseTableModel.Column.OutputBytes.ordinal()).setHeaderValue("Output Bytes");
			}
		}
		else
		{
			// change Modbus Range column header back to default
			this.getColumnModel().getColumn(BrowseTableModel.Column.ModbusRange.ordinal()).setHeaderValue("Modbus Range");
			// reset the module name cell renderer
			this.getColumnModel().getColumn(BrowseTableModel.Column.ModuleName.ordinal()).setCellRenderer(new ModuleIconRenderer());
			// remove any columns that are inserted
			try
			{
				// An out-of-range index makes getColumn throw rather than return null, and the
				// catch below absorbs that.
				if(getColumnModel().getColumn(BrowseTableModel.Column.OutputBytes.ordinal()) != null)
				{
					removeColumn(getColumnModel().getColumn(BrowseTableModel.Column.OutputBytes.ordinal()));
				}
			}
			catch(Exception e)
			{
				// removal fails if columns don't exist - just ignore this
			}
		}
		
		// Runs after the column set matches the new configuration.
		tableModel.refresh(moduleMap);
	}

	/**
	 * Collapse subtables and reset all row cache data in model
	 */
	public void collapseAll()
	{
		// Rows collapse first, so child components are torn down before the model's cached row
		// data is reset.
		this.collapseAllRows();
		tableModel.reset();
	}

	/**
	 * Method to show the details dialog for selected item of the application
	 * main table.
	 */
	public void showDetails() {
		// moduleMap must be non-null; module types other than the PX models open no dialog.
		String model = moduleMap.getModuleType();
				
		if(isTcpOrEip(model))
		{
			EthernetConfigDialog etherDiag = new EthernetConfigDialog(ComponentStyler.getParentFrame(), model, true);
			etherDiag.setLocationRelativeTo(ComponentStyler.getParentFrame());
			etherDiag.setVisible(true);
		}
		else if(isPxMod(model))
		{
			SerialConfigDialog serialDialog = new SerialConfigDialog(ComponentStyler.getParentFrame(), true);
			serialDialog.setLocationRelativeTo(ComponentStyler.getParentFrame());
			serialDialog.setVisible(true);
		}		
	}
	
	/**
	 * Same four model strings as isRowPxDevice; keep both lists in step. A null name returns
	 * false.
	 */
	private boolean isPxDevice(String modelName)
	{
		return "PX-TCP1".equals(modelName) ||
				"PX-TCP2".equals(modelName) ||
				"PX-MOD".equals(modelName) || 
				"PX-EIP".equals(modelName);
	}
	
	/**
	 * Null or empty names return false.
	 */
	private boolean isTcpOrEip(String modelName)
	{
		return ("PX-TCP1".equals(modelName) ||
				"PX-TCP2".equals(modelName) ||
				"PX-EIP".equals(modelName)) &&
			   !"".equals(modelName);
	}

	private boolean isPxMod(String modelName)
	{
		return "PX-MOD".equals(modelName) && !"".equals(modelName);
	}

	/**
	 * row must be a model row within getModules(); an out-of-range index throws from the list.
	 */
	private boolean isRowPxDevice(int row)
	{
		ModuleConfig mc = (ModuleConfig) moduleMap.getModules().get(row);
		return "PX-TCP1".equals(mc.getModel()) ||
			   "PX-TCP2".equals(mc.getModel()) ||
			   "PX-MOD".equals(mc.getModel()) || 
			   "PX-EIP".equals(mc.getModel());
	}
	
	/**
	 * Saves the state of this table and of the last cached child table.
	 */
	public void saveState()
	{
		// validate state
		checkPrefsStore();

		// tell the persistent store to save
		prefsStore.save();
		
		// let the most recently cached child table save its state as well
		if(componentFactory.cache.size() > 0)
		{
			// Every cached value must be a PrefsTable, or the cast below throws
			// ClassCastException.
			Object[] array = componentFactory.cache.values().toArray();
			((PrefsTable)array[array.length-1]).saveState();
		}
	}

	/**
	 * Private method to access the UI settings for this table.
	 * 
	 * @return String property values to represent the UI settings
	 */
	private String getTablePreferenceName()
	{
        // Jide encodes the column layout as one string, which is stored under the "prefs" key.
        return TableUtils.getTablePreferenceByName(this);
    }

	/**
	 * Private method to access the UI settings for this table.
	 * 
	 * @return String property values to represent the UI settings
	 */
	private String getSortPreferenceName()
	{
        return TableUtils.getSortableTablePreference(this);
    }

	/**
	 * Method to restore the saved state of table UI.
	 */
	public void restoreState()
	{
		// validate our state
		checkPrefsStore();
    	// restore this table if preferences are OK
		if (tablePrefName == null || "0".equals(tablePrefName))
		{
			// no usable preferences so just reset the table
			TableUtils.autoResizeAllColumns(self(), true);
		}
		else
		{
			// restore preferences so the table looks the way we last saw it
			TableUtils.setTablePreferenceByName(self(), tablePrefName);
			TableUtils.setSortableTablePreference(self(), sortPrefName);
		}
    }

	/**
	 * Asserts that the preferences store exists.
	 */
	private void checkPrefsStore()
	{
		// Checked only when assertions are enabled with -ea; otherwise this does nothing, and a
		// null store fails at first use.
		assert prefsStore != null;
	}

	public ChildComponentFactory getChildComponentFactory() {
		return componentFactory;
	}

	/**
	 * Method to return a BrowseTable from the static context of a nested class.
	 * 
	 * @return BrowseTable instance
	 */
	private BrowseTable self() {
		// Lets anonymous and inner classes reach this table, where this means the inner object.
		return this;
	}
	
	/**
	 * Method to get the actual row index in the table model when sorting and
	 * filtering are applied.
	 * 
	 * @param row View row to convert to model row
	 * @return actual row in the table model for the view row argument.
	 */
	public int getActualRowAt(int row) {
		// Unwraps the SortableTableModel layer to reach the row index in BrowseTableModel.
		return TableModelWrapperUtils.getActualRowAt(getModel(), row);
	}

	/**
	 * Method to get the actual column index in the table model when sorting and
	 * filtering are applied.
	 * 
	 * @param column View column to convert to model column
	 * @return actual column in the table model for the view column argument.
	 */
	public int getActualColumn(int column) {
		return TableModelWrapperUtils.getActualColumnAt(getModel(), column);
	}

	/**
	 * Method to help determine the column we are accessing.
	 * 
	 * @param column Index of column to retrieve name
	 * @return Header name of column
	 */
	private String getColumnHeaderName(int column)
	{
		// Header values must be Strings; any other type fails the cast.
		return (String) getColumnModel().getColumn(column).getHeaderValue();
	}

	/**
	 * A renderer to show the long description column with word wrapping
	 */
	public class WrappingTextAreaRenderer extends JTextArea implements
			TableCellRenderer
	{
		public WrappingTextAreaRenderer()
		{
            setLineWrap(true);
            setWrapStyleWord(true);
        }
        /**
         * One component instance serves every cell, so all of its state is set on each call.
         */
        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column)
        {
			// Fixed colors are used rather than the table's selection colors.
			if(isSelected)
            {
				this.setForeground(Color.WHITE);
				this.setBackground(new Color(51, 153, 255));
			}
			else
            {
				this.setForeground(Color.BLACK);
				this.setBackground(table.getBackground());
			}
			// Values in this column must be non-null, because toString() is called directly.
			this.setText(value.toString());

            return this;
        }
    }

	/**
	 * Renderer to show a selectable icon on a PX device in the MODULE_NAME column
	 */
	class ModuleIconRenderer extends DefaultTableCellRenderer
	{
		/**
		 * Icons load once per renderer instance; updateForModule creates a fresh renderer on each
		 * update where isPxEip() is false.
		 */
		private ImageIcon settingsIcon = new ImageIcon(ResourceLoader.getResource("apps/images/common/com_settings.png"));
		private ImageIcon blankIcon = new ImageIcon(ResourceLoader.getResource("apps/images/browsetable/16x16blank.png"));
		
		/**
		 * Sets the given value in the cell renderer, with the settings icon
		 * for PX devices and a blank icon otherwise.
		 * 
		 * @param value
		 *            the cell value to be rendered.
		 */
		@Override
		public void setValue(Object value)
		{
			// Values must be Strings. Non-PX rows get the blank icon so their text starts at the
			// same offset as rows that show the gear.
			if(value != null && isPxDevice((String)value))
			{
				setText((String)value);
				setIcon(settingsIcon);
			}
			else
			{
				setText((String)value);
				setIcon(blankIcon);
			}
		}
	}
	
	/**
	 * Implementation of child table concept from Jide.
	 */
	public class ChildComponentFactory implements
			HierarchicalTableComponentFactory
	{

		/**
		 * Read by saveState, which treats the values as PrefsTable instances.
		 */
		private HashMap cache = new HashMap();

		/**
		 * Creates the child table panel for an expanded row.
		 * 
		 * {@inheritDoc}
		 */
		public Component createChildComponent(
				HierarchicalTable hierarchicalTable, Object value, int row)
		{

			// A row with no child model expands to an empty panel, and no selection model joins
			// the group.
			if (value == null)
			{
				return new JPanel();
			}
			else
			{
				// Otherwise create a child table
				ChildTable child = new ChildTable((TableModel) value,
						"com.adc.apps.pac.desktop.dataview2panel",
						"EIPPointTable");
				// Applies the preferences loaded in the ChildTable constructor; a null or "0"
				// layout auto-sizes the columns instead.
				child.restoreState(); // Restore appearance
				// kept while the row is open, so saveState can save its layout
				cache.put(Integer.valueOf(row), child);
				// Removed again in destroyChildComponent when the row collapses.
				selectionGroup.add(child.getSelectionModel());
				TreeLikeHierarchicalPanel treePanel = new TreeLikeHierarchicalPanel(
						new AutoHeightScrollPane(child));
				// Matching the margin background keeps the area around the child table consistent
				// with the parent table.
				treePanel.setBackground(child.getMarginBackground());
				treePanel.setOpaque(true);
				return treePanel;
			}
		}

		/**
		 * {@inheritDoc}
		 */
		public void destroyChildComponent(HierarchicalTable table,
										  Component component, int row)
		{
			// Finds the ChildTable inside the tree panel and scroll pane so that its selection
			// model leaves the group.
			Component c = JideSwingUtilities.getFirstChildOf(JTable.class,
															 component);
			if (c instanceof JTable)
			{
				selectionGroup.remove(((JTable) c).getSelectionModel());
			}
			cache.remove(Integer.valueOf(row));
		}
	} // End of class ChildComponentFactory

	/**
	 * Prevents the child table from having a scroll bar by overriding the
	 * preferred size to enclose all the child table rows.
	 */
	static class AutoHeightScrollPane extends JScrollPane implements
			ComponentListener {

		public AutoHeightScrollPane()
		{
			super();
			initLayout();
		}

		public AutoHeightScrollPane(Component view)
		{
			super(view);
			initLayout();
		}

		private void initLayout()
		{
			setBorder(BorderFactory.createLineBorder(Color.GRAY));
			// No scroll bars: the pane's height follows the child table instead.
			setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_NEVER);
			setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_NEVER);
			// Needs a view. The listener makes componentResized grow the pane to the view's full
			// height.
			getViewport().getView().addComponentListener(this);

			// Disable mouse wheel event for child.
			removeMouseWheelListeners();
		}

		/**
		 * With no wheel listeners, Swing passes wheel events to the nearest ancestor that has one,
		 * so wheeling over a child scrolls the parent.
		 */
		private void removeMouseWheelListeners()
		{
			MouseWheelListener[] l = getMouseWheelListeners();
			for (int i = 0; i < l.length; i++)
			{
				removeMouseWheelListener(l[i]);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void updateUI()
		{
			// Installing a new UI adds the scroll pane's wheel listener back, so it is removed
			// again.
			super.updateUI();
			// Disable mouse wheel event for child.
			removeMouseWheelListeners();
		}

		public void componentMoved(ComponentEvent e)
		{
		}

		public void componentResized(ComponentEvent e)
		{
			// Width stays; height snaps to the preferred height so every child row is shown.
			setSize(this.getSize().width, getPreferredSize().height);
		}

		public void componentShown(ComponentEvent e)
		{
		}

		public void componentHidden(ComponentEvent e)
		{
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Dimension getPreferredSize()
		{
			// Example: 10 rows of 16 pixels give a 160-pixel viewport, and the 1-pixel gray border
			// makes the pane 162 pixels high.
			getViewport().setPreferredSize(getViewport().getView().getPreferredSize());
			return super.getPreferredSize();
		}
	} // End of class AutoHeightScrollPane

	/**
	 * Class to save table settings to the Preferences provider.
	 */
	private class BrowseTablePrefs extends PrefsBase
	{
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
		public BrowseTablePrefs(String preferencesName, String prefName)
		{
			// Checked only when assertions are enabled.
			assert preferencesName != null;
			this.prefsName = preferencesName;
			
			assert prefName != null;
			// Example: the name "Main" gives the keys "Mainprefs" and "Mainsortprefs".
			this.prefKey = prefName + "prefs";
			this.sortKey = prefName + "sortprefs";

            try
            {
    			// load up saved settings (if any)
                Preferences prefsFile = PreferencesUtil.getPreferences(this.prefsName);
    			// Writes the outer table's fields; a missing key leaves null, which
    			// restoreState treats as no saved layout.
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

		/**
		 * Method to save this model's preferences to storage.
		 */
		public void save()
		{
			// The current layout is captured first, so the stored values and the table's fields
			// agree.
			tablePrefName = getTablePreferenceName();
			sortPrefName = getSortPreferenceName();

			Preferences prefsFile = PreferencesUtil.getPreferences(prefsName);
			prefsFile.put(prefKey, tablePrefName);
			prefsFile.put(sortKey, sortPrefName);
			
			// notify listeners - provide a reference to the table
			publish("prop.state.updated", null, self());
		}

	}	
}
