package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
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
		((BrowsePanel) BrowsePanel.getInstance()).disconnect();
		if (coupler != null)
			coupler.close();
	}

	@Test(timeout = 60000)
	public void expandsModuleRowsIntoPointTablesAndCollapsesAll() throws Exception {
		coupler = TestRig.startCoupler("PX-TCP1", 0x8401, 0x8402, 0xbba, 0xfa2, 0);
		final BrowsePanel[] panel = new BrowsePanel[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				panel[0] = (BrowsePanel) BrowsePanel.getInstance();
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
				int row = opened.get(0);
				Component child = table.getChildComponentAt(row);
				Component points = JideSwingUtilities.getFirstChildOf(JTable.class, (Container) child);
				assertTrue(points instanceof ChildTable);
				assertTrue(((JTable) points).getRowCount() > 0);
				// Laid under the row's own cells.
				table.setSize(700, table.getPreferredSize().height);
				table.doLayout();
				Rectangle cells = table.getCellRect(row, 0, true);
				assertEquals(cells.y + cells.height, child.getY());

				// Right-click > Collapse All.
				new TablePopupMenu(table);
				CollapseAllAction.getInstance(table).actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, "collapse"));
				for (int r = 0; r < table.getRowCount(); r++)
					assertFalse("row " + r, table.isExpanded(r));
				assertEquals(null, JideSwingUtilities.getFirstChildOf(ChildTable.class, table));
			}
		});
	}
}
