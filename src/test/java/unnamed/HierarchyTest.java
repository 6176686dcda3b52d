package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * A module row of the browse table, read from the coupler, opens its point table under it, and
 * the right-click menu's Collapse All closes every open one.
 */
public class HierarchyTest {
	private CouplerStandIn coupler;

	@After
	public void tearDown() throws Exception {
		BrowsePanel.getInstance().disconnect();
		if (coupler != null)
			coupler.close();
	}

	@Test(timeout = 60000)
	public void expandsModuleRowsIntoPointTablesAndCollapsesAll() throws Exception {
		coupler = TestRig.startCoupler("PX-TCP1", 0x8401, 0x8402, 0xbba, 0xfa2, 0);
		final BrowsePanel[] panel = new BrowsePanel[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The right-click menu shows only on a table that is on the screen.
				MainFrame.getInstance().setVisible(true);
				panel[0] = BrowsePanel.getInstance();
			}
		});
		TestRig.selectPort(TestRig.linkOf(coupler));
		// As ConnectAction's worker thread does.
		panel[0].connect();
		assertTrue(panel[0].isConnected());

		final BrowseTable table = (BrowseTable) JideSwingUtilities.getFirstChildOf(BrowseTable.class, panel[0]);
		final List<Integer> opened = new ArrayList<Integer>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (int row = 0; row < table.getRowCount(); row++) {
					table.expandRow(row);
					if (table.isExpanded(row))
						opened.add(row);
				}
			}
		});
		// The four terminals each have points.
		assertTrue("expanded rows " + opened, opened.size() >= 4);

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JTable points = (JTable) JideSwingUtilities.getFirstChildOf(ChildTable.class, table);
				assertTrue(points != null && points.getRowCount() > 0);

				// Right-click on the table, then the menu's Collapse All.
				for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
					table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
							20, 5, 1, id == MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3));
				MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
				assertTrue(path.length > 0 && path[0] instanceof TablePopupMenu);
				((AbstractButton) TestRig.find((Container) path[0], "Collapse All")).doClick();
				for (int r = 0; r < table.getRowCount(); r++)
					assertFalse("row " + r, table.isExpanded(r));
				assertEquals(null, JideSwingUtilities.getFirstChildOf(ChildTable.class, table));
			}
		});
	}
}
