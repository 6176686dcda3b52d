/*
 * Checks that BrowseTable.saveState and restoreState carry column widths through the preferences
 * node PREFS. One table is widened, and a second table built on the same node reads the width
 * back. All the work runs on the EDT. The second test does the same for the point tables made by
 * the table's child component factory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Component;

import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

import org.junit.Test;

/**
 * The browse table's column layout, saved as Disconnect saves it, comes back on the next start.
 */
public class LayoutTest {
	/**
	 * Both tables in each test use this node name, so a new table finds the state that the first
	 * one saved.
	 */
	private static final String PREFS = "com.adc.apps.pac.desktop.terminatorbrowsepanel.table";

	@Test(timeout = 30000)
	public void savedColumnWidthIsRestoredByANewTable() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				BrowseTable before = new BrowseTable(null, PREFS, "BrowseTable");
				before.restoreState();
				TableColumn column = before.getColumnModel().getColumn(1);
				// Adding 37 makes the saved width differ from the default.
				int width = column.getPreferredWidth() + 37;
				column.setPreferredWidth(width);
				before.saveState();

				BrowseTable after = new BrowseTable(null, PREFS, "BrowseTable");
				after.restoreState();
				assertEquals(width, after.getColumnModel().getColumn(1).getPreferredWidth());
			}
		});
	}

	/** An open row's point table keeps its column width too, for the next point table opened. */
	@Test(timeout = 30000)
	public void pointTableColumnWidthIsSavedWithTheTable() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				BrowseTable table = new BrowseTable(null, PREFS, "BrowseTable");
				// The point model is built from the module that the factory makes for signature
				// 0x8401.
				ChildTableModel points = new ChildTableModel(new ModuleFactory().createModuleBySignature(0x8401, null), false);
				Component open = table.getChildComponentFactory().createChildComponent(table, points, 1);
				TableColumn column = ((ChildTable) JideSwingUtilities.getFirstChildOf(ChildTable.class, open)).getColumnModel().getColumn(1);
				int width = column.getPreferredWidth() + 29;
				column.setPreferredWidth(width);
				table.saveState();

				// A point table opened for another row after the save must take the saved width.
				open = table.getChildComponentFactory().createChildComponent(table, points, 2);
				column = ((ChildTable) JideSwingUtilities.getFirstChildOf(ChildTable.class, open)).getColumnModel().getColumn(1);
				assertEquals(width, column.getPreferredWidth());
			}
		});
	}
}
