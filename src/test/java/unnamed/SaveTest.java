package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** File > Save: the CSV file CsvExporter writes from the connected rail, checked against the table. */
public class SaveTest {
	private final BrowsePanel panel = BrowsePanel.getInstance();
	/**
	 * Stays null until connect runs, which close checks for.
	 */
	private CouplerStandIn coupler;
	private BrowseTable table;
	private File folder;

	@Before
	public void makeFolder() throws Exception {
		folder = Files.createTempDirectory("csv").toFile();
	}

	@After
	public void close() {
		panel.disconnect();
		if (coupler != null)
			coupler.close();
		TestRig.deleteTree(folder);
	}

	private void connect(String model, int... signatures) throws Exception {
		coupler = TestRig.startCoupler(model, signatures);
		TestRig.selectPort(TestRig.linkOf(coupler));
		panel.connect();
		assertTrue(panel.isConnected());
		// The first BrowseTable inside the panel; its cells are what the saved lines are compared
		// with.
		table = (BrowseTable) JideSwingUtilities.getFirstChildOf(BrowseTable.class, panel);
	}

	/** File > Save, then approves (or cancels) the save dialog with that file, from this thread. */
	private void save(final File choice, final boolean approve) throws Exception {
		// invokeLater, because the save dialog is modal and an invokeAndWait here would not return
		// until it closed.
		SwingUtilities.invokeLater(() -> SaveAction.getInstance().actionPerformed(null));
		final JFileChooser[] chooser = new JFileChooser[1];
		// Polls every 100 ms until a showing JDialog holds a JFileChooser; only the first one
		// found is kept.
		while (chooser[0] == null) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && chooser[0] == null)
						chooser[0] = (JFileChooser) JideSwingUtilities.getFirstChildOf(JFileChooser.class, ((JDialog) w).getContentPane());
			});
		}
		// The chooser is set and approved or cancelled on the event thread, as Swing components
		// expect.
		SwingUtilities.invokeAndWait(() -> {
			chooser[0].setSelectedFile(choice);
			if (approve)
				chooser[0].approveSelection();
			else
				chooser[0].cancelSelection();
		});
		// the export runs on the event thread once the dialog returns
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * The first four CSV fields of a row: slot, module and name as shown, the description in
	 * quotes, and a trailing comma.
	 */
	private String moduleColumns(int row) {
		return table.getValueAt(row, 0) + "," + table.getValueAt(row, 1) + "," + table.getValueAt(row, 2) + ",\"" + table.getValueAt(row, 3) + "\",";
	}

	@Test(timeout = 30000)
	public void savesOneRowPerPointAsTheTableShows() throws Exception {
		connect("PX-TCP1", 0x8801, 0x8802, 0xD7E, 0x1148, 0);
		save(new File(folder, "map"), true);
		// Saving as "map" gives "map.csv", while the PX-EIP test names "eip.csv" and gets no
		// second extension.
		List<String> lines = Files.readAllLines(new File(folder, "map.csv").toPath());
		assertEquals("Slot,Module,Name,Description,Point Number,Modbus Address,Modbus Access", lines.get(0));
		// Unwraps the view's model to reach the BrowseTableModel holding each row's point table;
		// view and model rows are taken at the same index.
		BrowseTableModel model = (BrowseTableModel) TableModelWrapperUtils.getActualTableModel(table.getModel());
		int line = 1;
		for (int row = 0; row < table.getRowCount(); row++) {
			TableModel points = (TableModel) model.getChildValueAt(row);
			// A row with no point table gives one line ending after the description; any other row
			// gives one line per point, adding point number, address and quoted access.
			if (points == null)
				assertEquals(moduleColumns(row), lines.get(line++));
			else
				for (int p = 0; p < points.getRowCount(); p++)
					assertEquals(moduleColumns(row) + points.getValueAt(p, 0) + "," + points.getValueAt(p, 1) + ",\"" + points.getValueAt(p, 2) + "\"", lines.get(line++));
		}
		// Every line has been matched, so nothing follows the last row.
		assertEquals(lines.size(), line);
		assertEquals(67, line);
		assertEquals("2,PX-148,8PT DI 24VDC,\"8-point 24VDC sinking input terminal, IEC 61131-2 type 3. Compatible with 3-wire and 2-wire sensors.\",1,100001,\"discrete input, function 2\"", lines.get(2));
	}

	@Test(timeout = 30000)
	public void cancelWritesNothing() throws Exception {
		connect("PX-TCP1", 0x8801, 0);
		save(new File(folder, "map"), false);
		// Cancel leaves the temporary folder empty.
		assertEquals(0, folder.list().length);
	}

	@Test(timeout = 30000)
	public void ethernetIpRailSavesTheTableByteRows() throws Exception {
		connect("PX-EIP", 0x8800, 0x9001, 0x9002, 0xBCE, 0xFB6, 0);
		// For a PX-EIP rail columns 4 and 5 hold byte counts, and the CSV header takes them in
		// place of the point columns.
		assertEquals("Input Bytes", table.getColumnModel().getColumn(4).getHeaderValue());
		assertEquals("Output Bytes", table.getColumnModel().getColumn(5).getHeaderValue());
		save(new File(folder, "eip.csv"), true);
		List<String> lines = Files.readAllLines(new File(folder, "eip.csv").toPath());
		assertEquals("Slot,Module,Name,Description,Input Bytes,Output Bytes", lines.get(0));
		// coupler, 8 in/8 out, 16 in, 16 out, 2 AI, 2 AO, bus end
		String[] bytes = {"4,4", "1,1", "2,N/A", "N/A,2", "8,8", "8,8", "N/A,N/A"};
		// The header plus one line per table row, each ending with the two byte cells, N/A where a
		// side has none, and a comma.
		assertEquals(bytes.length + 1, lines.size());
		for (int row = 0; row < bytes.length; row++) {
			assertEquals(bytes[row], table.getValueAt(row, 4) + "," + table.getValueAt(row, 5));
			assertEquals(moduleColumns(row) + bytes[row] + ",", lines.get(row + 1));
		}
	}

	@Test(timeout = 30000)
	public void rowsStopAfterTheBusEnd() throws Exception {
		connect("PX-TCP1", 0x8801, 0);
		// a terminal listed after the bus end is not written
		panel.getModuleMap().getModules().add(new ModuleFactory.DiTerminal4Pt24Vdc());
		save(new File(folder, "map.csv"), true);
		List<String> lines = Files.readAllLines(new File(folder, "map.csv").toPath());
		assertTrue(lines.get(lines.size() - 1).startsWith("3,PX-901,"));
		// Header, coupler, the terminal's point lines and the bus end, which is slot 3 and the
		// last line.
		assertEquals(1 + 1 + 24 + 1, lines.size());
	}
}
