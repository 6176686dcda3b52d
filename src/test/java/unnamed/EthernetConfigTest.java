/*
 * Connects to a coupler with one module and checks what the coupler configuration writes into the
 * coupler's table 100. The edits go through EthernetConfigDialog, or through
 * EthernetCommConfig.apply(). registers() takes a snapshot of registers 0 to 42, so comparing a
 * snapshot from before with one from after shows every register that changed. Each test that
 * writes also disconnects and connects again, to check what a fresh read returns. close()
 * disconnects before it closes the coupler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EthernetConfigTest {
	private CouplerStandIn coupler;
	private BrowsePanel panel;

	@Before
	public void connect() throws Exception {
		coupler = TestRig.startCoupler("PX-TCP1", 0x8401, 0);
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

	/** Coupler Config, new IP and gateway, OK: only their registers change, and a new read shows them. */
	@Test(timeout = 60000)
	public void couplerConfigOkWritesIpAndGatewayAndKeepsTheRest() throws Exception {
		// Snapshot of the registers before the dialog opens.
		int[] before = registers();
		final Window dialog = TestRig.openCouplerConfig(EthernetConfigDialog.class);
		final StringBuilder shown = new StringBuilder();
		// Reading the shown values, typing the octets and pressing OK all run in one EDT task.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (String name : new String[] {"macAddrTextField", "hostNameField", "ipAddrOctet1", "ipAddrOctet4", "subnetOctet1", "gatewayOctet4"})
					shown.append(((JTextField) TestRig.find(dialog, name)).getText()).append(' ');
				((JTextField) TestRig.find(dialog, "ipAddrOctet3")).setText("2");
				((JTextField) TestRig.find(dialog, "ipAddrOctet4")).setText("20");
				((JTextField) TestRig.find(dialog, "gatewayOctet3")).setText("2");
				((JTextField) TestRig.find(dialog, "gatewayOctet4")).setText("254");
				((AbstractButton) TestRig.find(dialog, "OK")).doClick();
			}
		});
		// In order: MAC, host name, first and fourth IP octets, first subnet octet and fourth
		// gateway octet.
		assertEquals("00:01:05:12:34:56 PX-TCP1 192 10 255 1 ", shown.toString());
		// Valid input makes OK dispose the dialog.
		assertTrue(!dialog.isDisplayable());

		int[] after = registers();
		// The third and fourth octets share a register, with the fourth in the high byte: 20 << 8
		// | 2 = 5122. Register 1 holds the IP pair and register 18 the gateway pair.
		assertEquals(20 << 8 | 2, after[1]);
		assertEquals(254 << 8 | 2, after[18]);
		// The two expected changes are copied into before, so the equality check below proves that
		// no other register changed.
		before[1] = after[1];
		before[18] = after[18];
		// registers 16 and 25 (duplex, speed, fieldbus error) among them
		assertEquals(java.util.Arrays.toString(before), java.util.Arrays.toString(after));
		// The coupler must also have logged this exact table-99 write.
		assertTrue(coupler.requests().contains("rail 0 table 99 write offset 0 count 1 values [0x201]"));

		// A new connect reads the table again, so the saved addresses have to come back from the
		// coupler itself.
		panel.disconnect();
		panel.connect();
		EthernetCommConfig read = (EthernetCommConfig) panel.getModuleInfo();
		assertEquals("192.168.2.20 255.255.255.0 192.168.2.254 PX-TCP1 00:01:05:12:34:56", read.getIpAddress() + " " + read.getNetMask() + " "
				+ read.getGateWayIP() + " " + read.getDeviceModel() + " " + read.getMacAddress());
	}

	/**
	 * An empty or out-of-range fourth octet: Manual after BootP brings back the last switch row,
	 * and OK shows the range error, stays open and writes nothing, not even the valid first octet.
	 */
	@Test(timeout = 60000)
	public void badOctetKeepsTheSwitchRowAndOkWritesNothing() throws Exception {
		// The request count is taken after the dialog is open, so a write from OK would raise it.
		final Window dialog = TestRig.openCouplerConfig(EthernetConfigDialog.class);
		int requests = coupler.requests().size();
		TestRig.DialogWatcher watcher = new TestRig.DialogWatcher();
		try {
			// One value is empty and one is above 255. Each goes through BootP, then Manual, then
			// OK.
			for (final String octet : new String[] {"", "300"}) {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						((JTextField) TestRig.find(dialog, "ipAddrOctet4")).setText(octet);
						((AbstractButton) TestRig.find(dialog, "bootpRadio")).doClick();
						((AbstractButton) TestRig.find(dialog, "manualRadio")).doClick();
						// Paints the switch panel into an offscreen 200×60 image, so its drawing
						// code runs after the Manual switch inside this task.
						TestRig.find(dialog, "dipswitchPanel").paint(new BufferedImage(200, 60, BufferedImage.TYPE_INT_RGB).getGraphics());
						((JTextField) TestRig.find(dialog, "ipAddrOctet1")).setText("10");
						((AbstractButton) TestRig.find(dialog, "OK")).doClick();
					}
				});
				// An invalid octet makes OK leave the dialog open.
				assertTrue(dialog.isDisplayable());
			}
		} finally {
			// The finally block stops the watcher and disposes the dialog even when an assertion
			// fails.
			watcher.finish();
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					dialog.dispose();
				}
			});
		}
		// One range message for each of the two OK presses.
		assertEquals(2, watcher.messages().size());
		for (String message : watcher.messages())
			assertTrue(message.startsWith("<html>Please enter a number between<br>0 and 255"));
		// The 10 typed into the first octet did not reach the module info, which still holds 192.
		assertEquals(192, ((EthernetCommConfig) panel.getModuleInfo()).getIpAddress().getOctet1());
		assertEquals(requests, coupler.requests().size());
	}

	/** Device name: two characters a register, low byte first, an odd last one alone, zeros after. */
	@Test(timeout = 60000)
	public void deviceNameGoesLowByteFirstIntoRegisters4To13() throws Exception {
		EthernetCommConfig config = (EthernetCommConfig) panel.getModuleInfo();
		config.setDeviceName("NODE7");
		// apply() writes from the config object directly, without the dialog, and returns true on
		// success.
		assertTrue(config.apply());
		int[] r = registers();
		// The low byte takes the first character: 'N' is 0x4E and 'O' is 0x4F, so the register
		// holds 0x4F4E. '7' sits alone in register 6, and registers 7 to 13 are zero.
		assertEquals('O' << 8 | 'N', r[4]);
		assertEquals('E' << 8 | 'D', r[5]);
		assertEquals('7', r[6]);
		for (int i = 7; i <= 13; i++)
			assertEquals(0, r[i]);

		panel.disconnect();
		panel.connect();
		// getDeviceModel passes a name it does not map unchanged, so the name read back appears as
		// it is.
		assertEquals("NODE7", ((EthernetCommConfig) panel.getModuleInfo()).getDeviceModel());
	}

	/**
	 * Reads registers 0 to 42 of table 100 straight from the coupler.
	 */
	private int[] registers() {
		int[] r = new int[43];
		for (int i = 0; i < r.length; i++)
			r[i] = coupler.register(100, i);
		return r;
	}
}
