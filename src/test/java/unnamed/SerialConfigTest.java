package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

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
		panel = (BrowsePanel) BrowsePanel.getInstance();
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
		final Window dialog = openDialog();
		final StringBuilder shown = new StringBuilder();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JComboBox baud = (JComboBox) find(dialog, "baudRateCombo");
				shown.append(baud.getSelectedItem());
				for (String name : new String[] {"rtuRadio", "eightDataButton", "noneParityButton", "oneStopBitButton"})
					shown.append(' ').append(((AbstractButton) find(dialog, name)).isSelected());
				baud.setSelectedItem("9600");
				((AbstractButton) find(dialog, "oddParityButton")).doClick();
				((AbstractButton) find(dialog, "okButton")).doClick();
			}
		});
		assertEquals("19200 true true true true", shown.toString());
		assertTrue(!dialog.isDisplayable());
		// baud code 3, odd parity flag, 8 bits + parity; end-of-frame times as they were
		assertEquals("3 2 2 5 1000", coupler.register(100, 30) + " " + coupler.register(100, 31) + " " + coupler.register(100, 32) + " "
				+ coupler.register(100, 33) + " " + coupler.register(100, 34));

		panel.disconnect();
		panel.connect();
		SerialSettings read = (SerialSettings) panel.getModuleInfo();
		assertEquals("9600 F8BitsPlusParity true false false", read.getBaudRate() + " " + read.getFrameFormat() + " " + read.isOddParity() + " "
				+ read.isAsciiMode() + " " + read.isTwoStopBits());
	}

	/** 7 data bits with no parity (a second click on ASCII enables None again): OK refuses, nothing is written. */
	@Test(timeout = 60000)
	public void sevenBitsWithoutParityIsRefused() throws Exception {
		final Window dialog = openDialog();
		int requests = coupler.requests().size();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (String name : new String[] {"asciiRadio", "sevenDataButton", "asciiRadio", "noneParityButton", "okButton"})
					((AbstractButton) find(dialog, name)).doClick();
			}
		});
		boolean open = dialog.isDisplayable();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dialog.dispose();
			}
		});
		assertTrue(open);
		assertEquals(requests, coupler.requests().size());
	}

	/** Tools > Coupler Config, as the menu runs it; returns the dialog once it shows. */
	private static Window openDialog() throws Exception {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				CouplerConfigAction.getInstance().actionPerformed(null);
			}
		});
		final AtomicReference<Window> found = new AtomicReference<Window>();
		while (found.get() == null) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (Window w : Window.getWindows())
						if (w instanceof SerialConfigDialog && w.isShowing())
							found.set(w);
				}
			});
		}
		return found.get();
	}

	/** The component of that accessible name. */
	private static Component find(Container c, String name) {
		for (Component child : c.getComponents()) {
			if (name.equals(child.getAccessibleContext().getAccessibleName()))
				return child;
			if (child instanceof Container) {
				Component f = find((Container) child, name);
				if (f != null)
					return f;
			}
		}
		return null;
	}
}
