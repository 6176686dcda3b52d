/*
 * Starts the program in a child JVM through CloseWindow, which sets the main window bounds and
 * posts a window-closing event. The test checks that the child exits with 0 and has stored its
 * layout and its settings in the user preferences. Both preference nodes are removed and flushed
 * first, so anything found afterwards was written by the child. CloseWindow reaches System.exit(3)
 * only if the window closing has not ended the JVM within 20 s, and that exit code fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExitTest {
	/**
	 * The path of the preferences node for BrowsePanel$PreferenceStore. The test removes it first
	 * and counts its keys at the end.
	 */
	private static final String SETTINGS = "unnamed/BrowsePanel$PreferenceStore";

	/** Run in a child JVM: starts the program as the README does, moves the window and closes it. */
	public static class CloseWindow {
		public static void main(String[] args) throws Exception {
			Application.main(args);
			// set again until it holds on two polls in a row: a new X display may still place the
			// window after it shows
			final java.awt.Rectangle bounds = new java.awt.Rectangle(31, 42, 701, 502);
			// held counts the polls in a row that find the window showing at these bounds. A miss
			// resets it to 0 and applies the bounds again.
			final int[] held = new int[1];
			while (held[0] < 2) {
				Thread.sleep(100);
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						boolean shown = MainFrame.getInstance().isShowing();
						held[0] = shown && bounds.equals(MainFrame.getInstance().getBounds()) ? held[0] + 1 : 0;
						if (shown && held[0] == 0)
							MainFrame.getInstance().setBounds(bounds);
					}
				});
			}
			EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
			// The close is posted on the system event queue, as a window manager's close request
			// would be, rather than called directly.
			queue.postEvent(new WindowEvent(MainFrame.getInstance(), WindowEvent.WINDOW_CLOSING));
			Thread.sleep(20000);
			System.exit(3);
		}
	}

	@Test(timeout = 60000)
	public void closingTheWindowSavesLayoutAndSettingsAndExitsWithZero() throws Exception {
		Preferences.userRoot().node("unnamed/layouts").removeNode();
		Preferences.userRoot().node(SETTINGS).removeNode();
		Preferences.userRoot().flush();

		List<String> command = new ArrayList<String>();
		command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		// The child gets the same preferences root, so the test reads the store that the child
		// wrote.
		if (System.getProperty("java.util.prefs.userRoot") != null)
			command.add("-Djava.util.prefs.userRoot=" + System.getProperty("java.util.prefs.userRoot"));
		command.add(CloseWindow.class.getName());
		Process child = new ProcessBuilder(command).inheritIO().start();
		// The 50 s wait covers the child's 20 s fallback and stays inside the 60 s test timeout.
		assertTrue(child.waitFor(50, TimeUnit.SECONDS));
		assertEquals(0, child.exitValue());

		// sync() loads what the child wrote before the test reads it.
		Preferences.userRoot().sync();
		String layout = Preferences.userRoot().node("unnamed/layouts").get("adct2", null);
		assertNotNull(layout);
		assertTrue(layout, layout.contains("bounds=31,42,701,502"));
		assertEquals(3, Preferences.userRoot().node(SETTINGS).keys().length);
	}
}
