package unnamed;

import Serialio.SerialConfig;
import Serialio.SerialPortLocal;

import coupler.CouplerStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shared test help: a coupler stand-in on a fresh link named to the program as an FTDI port, and
 * a watcher that answers the program's message boxes and keeps their texts.
 */
final class TestRig {
	/** How the not-connected error begins (DevicePanel.showNotDeviceError). */
	static final String NOT_A_DEVICE = "The selected port is not connected to a ";

	private TestRig() {
	}

	/** A link path in a new temporary folder, not yet made. */
	static String newLink() throws IOException {
		return Files.createTempDirectory("coupler").resolve("tty").toString();
	}

	/** Starts the stand-in and lists its link as a port with the given manufacturer. */
	static CouplerStandIn startCoupler(String manufacturer, String model, int... signatures) throws IOException {
		String link = newLink();
		System.setProperty("serialio.ports", link + "=" + manufacturer);
		return CouplerStandIn.start(link, model, signatures);
	}

	static CouplerStandIn startCoupler(String model, int... signatures) throws IOException {
		return startCoupler("FTDI", model, signatures);
	}

	/** Chooses the port of that path in the program, as the Options dialog's OK does. */
	static void selectPort(String path) {
		BrowsePanel panel = BrowsePanel.getInstance();
		for (Object entry : panel.getPorts())
			if (((PortEntry) entry).getName().equals(path))
				panel.selectPort((PortEntry) entry);
	}

	/** Tools > Coupler Config, as the menu runs it; returns the dialog of that type once it shows. */
	static Window openCouplerConfig(final Class<? extends Window> type) throws Exception {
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
						if (type.isInstance(w) && w.isShowing())
							found.set(w);
				}
			});
		}
		return found.get();
	}

	/** The component of that accessible name (a button's is its text). */
	static Component find(Container c, String name) {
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

	static String linkOf(CouplerStandIn coupler) {
		return System.getProperty("serialio.ports").split("=")[0];
	}

	/** The program's serial port on the stand-in's link, open, with the settings a connect uses. */
	static SerialPortLocal openPort(CouplerStandIn coupler) throws IOException {
		SerialConfig config = new SerialConfig(linkOf(coupler));
		config.setBitRate(8);
		config.setParity(2);
		SerialPortLocal port = new SerialPortLocal(config);
		port.setTimeoutRx(1000);
		port.open();
		return port;
	}

	/** Closes every message box as it shows and keeps its message text. */
	static class DialogWatcher extends Thread {
		final List<String> messages = new ArrayList<String>();
		private volatile boolean running = true;

		DialogWatcher() {
			setDaemon(true);
			start();
		}

		public void run() {
			// A box is closed on the poll after the one that first saw it, so it is already
			// waiting in its own event loop when it is disposed.
			final List<Window> seen = new ArrayList<Window>();
			while (running) {
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							List<Window> showing = new ArrayList<Window>();
							for (Window w : Window.getWindows()) {
								JOptionPane pane = w instanceof JDialog && w.isShowing() ? findPane((JDialog) w) : null;
								if (pane == null)
									continue;
								if (!seen.contains(w)) {
									showing.add(w);
									continue;
								}
								synchronized (messages) {
									messages.add(String.valueOf(pane.getMessage()));
								}
								w.dispose();
							}
							seen.clear();
							seen.addAll(showing);
						}
					});
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					// keep watching
				}
			}
		}

		private static JOptionPane findPane(JDialog dialog) {
			return (JOptionPane) com.jidesoft.swing.JideSwingUtilities.getFirstChildOf(JOptionPane.class, dialog.getContentPane());
		}

		List<String> messages() {
			synchronized (messages) {
				return new ArrayList<String>(messages);
			}
		}

		void finish() {
			running = false;
		}
	}

	static void deleteTree(File f) {
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				deleteTree(c);
		f.delete();
	}
}
