package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SerialConfigTest {
	private CouplerStandIn coupler;
	private BrowsePanel panel;

	@Before
	public void connect() throws Exception {
		coupler = TestRig.startCoupler("PX-MOD", 0x8401, 0);
		TestRig.selectPort(TestRig.linkOf(coupler));
		panel = BrowsePanel.getInstance();
		panel.connect();
		assertTrue(panel.isConnected());
	}

	@After
	public void close() {
		panel.disconnect();
		coupler.close();
	}

	/** Coupler Config on a PX-MOD: the stand-in's settings shown; new baud and parity written and read back. */
	@Test(timeout = 60000)
	public void couplerConfigOkWritesBaudAndParity() throws Exception {
		final Window dialog = TestRig.openCouplerConfig(SerialConfigDialog.class);
		final StringBuilder shown = new StringBuilder();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JComboBox baud = (JComboBox) TestRig.find(dialog, "baudRateCombo");
				shown.append(baud.getSelectedItem());
				for (String name : new String[] {"rtuRadio", "eightDataButton", "noneParityButton", "oneStopBitButton"})
					shown.append(' ').append(((AbstractButton) TestRig.find(dialog, name)).isSelected());
				baud.setSelectedItem("9600");
				((AbstractButton) TestRig.find(dialog, "oddParityButton")).doClick();
				((AbstractButton) TestRig.find(dialog, "okButton")).doClick();
			}
		});
		assertEquals("19200 true true true true", shown.toString());
		// OK closed the dialog after writing.
		assertTrue(!dialog.isDisplayable());
		// baud code 3, odd parity flag, 8 bits + parity; end-of-frame times as they were
		assertEquals("3 2 2 5 1000", coupler.register(100, 30) + " " + coupler.register(100, 31) + " " + coupler.register(100, 32) + " "
				+ coupler.register(100, 33) + " " + coupler.register(100, 34));

		// Connecting again, so the settings checked next come from the new connection and not from
		// the dialog.
		panel.disconnect();
		panel.connect();
		SerialSettings read = (SerialSettings) panel.getModuleInfo();
		assertEquals("9600 F8BitsPlusParity true false false", read.getBaudRate() + " " + read.getFrameFormat() + " " + read.isOddParity() + " "
				+ read.isAsciiMode() + " " + read.isTwoStopBits());
	}

	/** 7 data bits with no parity (a second click on ASCII enables None again): OK refuses, nothing is written. */
	@Test(timeout = 60000)
	public void sevenBitsWithoutParityIsRefused() throws Exception {
		final Window dialog = TestRig.openCouplerConfig(SerialConfigDialog.class);
		// Taken before the clicks; the same count afterwards shows OK sent nothing.
		int requests = coupler.requests().size();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (String name : new String[] {"asciiRadio", "sevenDataButton", "asciiRadio", "noneParityButton", "okButton"})
					((AbstractButton) TestRig.find(dialog, name)).doClick();
			}
		});
		// Read before the dispose below: still displayable means OK kept the dialog open. The
		// dispose runs on the event thread and keeps the dialog from staying open into the next
		// test.
		boolean open = dialog.isDisplayable();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dialog.dispose();
			}
		});
		assertTrue(open);
		assertEquals(requests, coupler.requests().size());
	}
}
