package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Serialio.SerialPortLocal;

import coupler.CouplerStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.TableModel;

import org.junit.Test;

/**
 * The address rules under the browse table: ProcessImageBuilder's RTU and TCP layouts, packed bits
 * rolling over at 16, and one- or zero-based labels. Each rail is read by ModuleMap.load from the
 * coupler stand-in over the program's serial port, as a connect does.
 */
public class RulesTest {

	private static BrowseTableModel load(String model, int... signatures) throws Exception {
		CouplerStandIn coupler = TestRig.startCoupler(model, signatures);
		SerialPortLocal port = TestRig.openPort(coupler);
		try {
			ModuleMap map = new ModuleMap(port);
			assertTrue(map.load());
			BrowseTableModel table = new BrowseTableModel();
			table.setModuleMap(map);
			return table;
		} finally {
			port.close();
			coupler.close();
		}
	}

	/** The Modbus Range column of the terminals (rows between the coupler and the bus end). */
	private static List<Object> ranges(BrowseTableModel table) {
		List<Object> ranges = new ArrayList<Object>();
		for (int row = 1; row < table.getRowCount() - 1; row++)
			ranges.add(table.getValueAt(row, BrowseTableModel.Column.ModbusRange.ordinal()));
		return ranges;
	}

	@Test(timeout = 30000)
	public void rtuNumbersRegistersOnePerChannelAndTcpTwoWithCrossAdvance() throws Exception {
		// 2 AI, 4 AO, 2 AI, 8 DI, 8 DO
		int[] rail = {0xBBA, 0x1134, 0xBBA, 0x8801, 0x8802, 0};
		assertEquals(Arrays.asList(
				"300001 - 300002, 400001 - 400002",
				"402049 - 402052",
				"300003 - 300004, 400003 - 400004",
				"100001 - 100008, 400005:0 - 400005:7",
				"000001 - 000008, 402053:0 - 402053:7"), ranges(load("PX-MOD", rail)));
		assertEquals(Arrays.asList(
				"300001 - 300004, 400001 - 400004",
				"402053 - 402060",
				"300013 - 300016, 400013 - 400016",
				"100001 - 100008, 400017:0 - 400017:7",
				"000001 - 000008, 402065:0 - 402065:7"), ranges(load("PX-TCP1", rail)));
	}

	@Test(timeout = 30000)
	public void packedBitsRollOverAt16() throws Exception {
		BrowseTableModel table = load("PX-MOD", 0x8801, 0x9001, 0x8802, 0x9002, 0);
		assertEquals(Arrays.asList(
				"100001 - 100008, 400001:0 - 400001:7",
				"100009 - 100024, 400001:8 - 400002:7",
				"000001 - 000008, 402049:0 - 402049:7",
				"000009 - 000024, 402049:8 - 402050:7"), ranges(table));
		// the 16-input terminal's packed bits: 8 then 9th in the next register at bit 0
		TableModel points = (TableModel) table.getChildValueAt(2);
		assertEquals("300001:15", points.getValueAt(16 + 7, 1));
		assertEquals("300002:0", points.getValueAt(16 + 8, 1));
	}

	@Test(timeout = 30000)
	public void eipRailGivesAnalogWordsBeforeEveryDiscreteWord() throws Exception {
		// 31 terminals, enough for the sort to merge runs: A a 2-channel analog input, D an 8-input
		String kinds = "AAADAAADAAAAAAADDADDADDDDAAAADA";
		int[] rail = new int[kinds.length() + 1];
		for (int i = 0; i < kinds.length(); i++)
			rail[i] = kinds.charAt(i) == 'A' ? 0xBBA : 0x8801;
		BrowseTableModel table = load("PX-EIP", rail);
		int lastAnalog = 0;
		int firstDiscrete = Integer.MAX_VALUE;
		for (int row = 1; row <= kinds.length(); row++) {
			TableModel points = (TableModel) table.getChildValueAt(row);
			for (int point = 0; point < points.getRowCount(); point++)
				for (int column = ChildTableModel.Column.BytesIn.ordinal(); column < points.getColumnCount(); column++)
					if (points.getValueAt(point, column) instanceof JLabel) {
						String cell = ((JLabel) points.getValueAt(point, column)).getText();
						int word = Integer.parseInt(cell.replaceAll("Word (\\d+).*", "$1"));
						if (kinds.charAt(row - 1) == 'A')
							lastAnalog = Math.max(lastAnalog, word);
						else
							firstDiscrete = Math.min(firstDiscrete, word);
					}
		}
		assertTrue(lastAnalog + " < " + firstDiscrete, 0 < lastAnalog && lastAnalog < firstDiscrete);
	}

	@Test(timeout = 30000)
	public void zeroBasedLabelsAreOneLess() throws Exception {
		BrowsePanel panel = BrowsePanel.getInstance();
		BrowseTableModel table = load("PX-MOD", 0x8801, 0xD7E, 0);
		TableModel points = (TableModel) table.getChildValueAt(1);
		assertEquals(Arrays.asList("100001 - 100008, 400005:0 - 400005:7", "300001 - 300004, 400001 - 400004"), ranges(table));
		assertEquals("100001", points.getValueAt(0, 1));
		// Options' "one-based Modbus addresses" unchecked
		panel.setZeroBased(true);
		try {
			assertEquals(Arrays.asList("100000 - 100007, 400004:0 - 400004:7", "300000 - 300003, 400000 - 400003"), ranges(table));
			assertEquals("100000", points.getValueAt(0, 1));
		} finally {
			panel.setZeroBased(false);
		}
	}
}
