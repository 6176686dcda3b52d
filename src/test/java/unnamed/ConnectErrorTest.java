/*
 * Checks how BrowsePanel.connect fails on ports it cannot use, and that in each case exactly one
 * message dialog appears. Each test readies a port through the serialio.ports property, a socat
 * link or a coupler started by TestRig, then selects it and calls connect on the test thread.
 * message() then reads what the DialogWatcher made in @Before has caught. close() disconnects the
 * panel and finishes the watcher first, and only after that closes whichever coupler or socat
 * process the test started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import java.awt.Window;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The error paths of Tools > Connect. */
public class ConnectErrorTest {
	/**
	 * BrowsePanel is a singleton shared by every test, so close() must disconnect it each time.
	 */
	private final BrowsePanel panel = BrowsePanel.getInstance();
	private TestRig.DialogWatcher watcher;
	private CouplerStandIn coupler;
	/**
	 * Only silentDeviceCannotBeReadAndOptionsOpen sets this; close() destroys the process if it
	 * was started.
	 */
	private Process socat;

	@Before
	public void watch() {
		// A fresh watcher for each test, so message() counts only the dialogs this test caused.
		watcher = new TestRig.DialogWatcher();
	}

	@After
	public void close() {
		panel.disconnect();
		watcher.finish();
		if (coupler != null)
			coupler.close();
		if (socat != null)
			socat.destroy();
	}

	/** The one message shown, waiting a little for the watcher to take it. */
	private String message() throws InterruptedException {
		// Polls up to 50 times at 100 ms, about 5 s, and stops as soon as one message has arrived.
		for (int i = 0; i < 50 && watcher.messages().isEmpty(); i++)
			Thread.sleep(100);
		List<String> messages = watcher.messages();
		// Exactly one message is required; on failure the assertion text lists every message
		// caught.
		assertEquals(messages.toString(), 1, messages.size());
		return messages.get(0);
	}

	@Test(timeout = 30000)
	public void missingLinkIsAPortInUse() throws Exception {
		String link = TestRig.newLink();
		// Nothing is started on this link, so the port cannot open, and connect reports it as in
		// use.
		System.setProperty("serialio.ports", link + "=FTDI");
		TestRig.selectPort(link);
		panel.connect();
		assertEquals("The selected COM port is in use", message());
		assertFalse(panel.isConnected());
	}

	@Test(timeout = 30000)
	public void silentDeviceCannotBeReadAndOptionsOpen() throws Exception {
		String link = TestRig.newLink();
		// socat serves the link, so the port opens, but nothing answers the reads.
		socat = ProtocolTest.socatPair(link);
		System.setProperty("serialio.ports", link + "=FTDI");
		TestRig.selectPort(link);
		final boolean[] optionsSeen = {false};
		// A read failure is expected to open Options. This thread checks every 100 ms on the EDT,
		// disposes a showing OptionsDialog and sets the flag that the test asserts.
		Thread closer = new Thread(new Runnable() {
			public void run() {
				while (!optionsSeen[0]) {
					try {
						Thread.sleep(100);
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								for (Window w : Window.getWindows())
									if (w instanceof OptionsDialog && w.isShowing()) {
										optionsSeen[0] = true;
										w.dispose();
									}
							}
						});
					} catch (Exception e) {
						// Any exception, an interrupt included, ends the polling.
						return;
					}
				}
			}
		});
		// As a daemon, a closer still polling because no dialog came cannot keep the JVM alive.
		closer.setDaemon(true);
		closer.start();
		panel.connect();
		assertTrue(message().startsWith("Could not read from the "));
		assertTrue(optionsSeen[0]);
		assertFalse(panel.isConnected());
	}

	@Test(timeout = 30000)
	public void portOfOtherMakerIsNotADevice() throws Exception {
		// The coupler is started with the maker Prolific. connect must refuse it before sending
		// any request, which is why its request log stays empty.
		coupler = TestRig.startCoupler("Prolific", "PX-TCP1", 0x8401, 0);
		TestRig.selectPort(TestRig.linkOf(coupler));
		panel.connect();
		assertTrue(message().startsWith(TestRig.NOT_A_DEVICE));
		assertTrue(coupler.requests().isEmpty());
	}

	@Test(timeout = 30000)
	public void unknownSignatureIsReported() throws Exception {
		// 0x1234 is a signature the module factory does not know, so the third module, at index 2,
		// becomes an UnrecognizedModule.
		coupler = TestRig.startCoupler("PX-TCP1", 0x8401, 0x1234, 0);
		TestRig.selectPort(TestRig.linkOf(coupler));
		panel.connect();
		assertTrue(message().contains("An unrecognized module has been detected."));
		assertTrue(panel.getModuleMap().getModules().get(2) instanceof ModuleFactory.UnrecognizedModule);
		// the coupler's settings (table 100) are not read then
		assertFalse(coupler.requests().toString().contains("table 100"));
	}
}
