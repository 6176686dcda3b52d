/*
 * Connects to a coupler with four modules and checks the browse table. It checks each row's
 * number, model, description and Modbus range, the range being column 4, and the point table that
 * a row opens. The point tables come from BrowseTableModel.getChildValueAt, reached by unwrapping
 * the table's model. @Before finds the BrowseTable inside the panel, and close() disconnects
 * before closing the coupler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.swing.JideSwingUtilities;

import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The address map after Tools > Connect: the browse table's module rows and a row's point table. */
public class MapTest {
	private final BrowsePanel panel = BrowsePanel.getInstance();
	private CouplerStandIn coupler;
	private BrowseTable table;

	@Before
	public void connect() throws Exception {
		// The coupler model, four signatures and 0. The table below expects six rows, with the
		// coupler first and PX-901 last.
		coupler = TestRig.startCoupler("PX-TCP1", 0x8801, 0x8802, 0xD7E, 0x1148, 0);
		TestRig.selectPort(TestRig.linkOf(coupler));
		panel.connect();
		assertTrue(panel.isConnected());
		table = (BrowseTable) JideSwingUtilities.getFirstChildOf(BrowseTable.class, panel);
	}

	@After
	public void close() {
		panel.disconnect();
		coupler.close();
	}

	@Test(timeout = 30000)
	public void tableListsEveryModuleWithItsRanges() {
		assertEquals(5, table.getColumnCount());
		assertEquals("Modbus Range", table.getColumnModel().getColumn(4).getHeaderValue());
		String[][] rows = {
			{"1", "PX-TCP1", "Modbus TCP Coupler", ""},
			{"2", "PX-148", "8PT DI 24VDC", "100001 - 100008, 400017:0 - 400017:7"},
			{"3", "PX-248", "8PT DO 24VDC", "000001 - 000008, 402065:0 - 402065:7"},
			{"4", "PX-304", "4CH AI 4-20mA", "300001 - 300008, 400001 - 400008"},
			{"5", "PX-404", "4CH AO 4-20mA", "402057 - 402064"},
			{"6", "PX-901", "Bus End Term", ""}};
		assertEquals(rows.length, table.getRowCount());
		// Columns 0 to 2 are compared as strings. Column 4 is compared as it is, and column 3, the
		// long description, is checked only for row 3.
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < 3; c++)
				assertEquals(rows[r][c], String.valueOf(table.getValueAt(r, c)));
			assertEquals(rows[r][3], table.getValueAt(r, 4));
		}
		assertEquals("4-channel analog input terminal, 12-bit resolution, 4-20 mA range", table.getValueAt(3, 3));
	}

	@Test(timeout = 30000)
	public void aRowOpensItsPoints() {
		BrowseTableModel model = (BrowseTableModel) TableModelWrapperUtils.getActualTableModel(table.getModel());
		// The coupler row, 0, has no point table.
		assertNull(model.getChildValueAt(0));
		// the analog input terminal: status and data register of each channel, read (4) and command (3)
		TableModel points = (TableModel) model.getChildValueAt(3);
		// 4 channels × 2 registers, status and data, × 2 functions, 4 and 3, gives 16 rows.
		assertEquals(16, points.getRowCount());
		String[][] rows = {
			{"1", "300001", "Status, function 4"},
			{"1", "300002", "Data,   function 4"},
			{"4", "300008", "Data,   function 4"},
			{"1", "400001", "Status, function 3"},
			{"4", "400008", "Data,   function 3"}};
		// The row indexes checked: the first two rows, the last function-4 row at 7, the first
		// function-3 row at 8 and the last row at 15.
		int[] at = {0, 1, 7, 8, 15};
		for (int i = 0; i < at.length; i++)
			for (int c = 0; c < 3; c++)
				assertEquals(rows[i][c], String.valueOf(points.getValueAt(at[i], c)));
		assertEquals("Modbus Address", points.getColumnName(1));
	}
}
