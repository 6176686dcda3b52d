/*
 * Starts the whole program through Application.main and polls the event thread until the main
 * frame shows. Within that poll it records the title, each menu with its items, whether the Device
 * Browse docking frame holds the browse panel, the status bar's label texts, and whether the
 * status bar sits in the frame and shows. Each entry is then asserted in that order, and the count
 * is checked at exactly seven.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jidesoft.status.LabelStatusBarItem;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class StartTest {

	@Test(timeout = 30000)
	public void mainShowsTheWindowWithMenusBrowseFrameAndStatusBar() throws Exception {
		Application.main(new String[0]);
		final List<String> seen = new ArrayList<String>();
		// The list stays empty until a poll finds the frame showing, then all seven entries are
		// added in that one event-thread run.
		while (seen.isEmpty()) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					MainFrame frame = MainFrame.getInstance();
					if (!frame.isShowing())
						return;
					seen.add(frame.getTitle());
					JMenuBar bar = frame.getJMenuBar();
					for (int m = 0; m < bar.getMenuCount(); m++) {
						JMenu menu = bar.getMenu(m);
						StringBuilder items = new StringBuilder(menu.getText() + ":");
						for (int i = 0; i < menu.getItemCount(); i++)
							items.append(" ").append(menu.getItem(i) == null ? "-" : menu.getItem(i).getText());
						seen.add(items.toString());
					}
					seen.add(String.valueOf(frame.getDockingManager().getFrame("Device Browse").isAncestorOf(BrowsePanel.getInstance())));
					StringBuilder status = new StringBuilder();
					for (Component c : ConnectionStatusBar.getInstance().getComponents())
						if (c instanceof LabelStatusBarItem)
							status.append(status.length() == 0 ? "" : " ").append(((LabelStatusBarItem) c).getText());
					seen.add(status.toString());
					seen.add(String.valueOf(frame.isAncestorOf(ConnectionStatusBar.getInstance()) && ConnectionStatusBar.getInstance().isShowing()));
				}
			});
		}
		assertEquals(AppInfo.getName() + " " + AppInfo.getVersion(), seen.get(0));
		assertEquals("File: Save Print - Exit", seen.get(1));
		assertEquals("Tools: Connect Disconnect - Coupler Config Options - Reboot Reload Config", seen.get(2));
		assertEquals("Help: Help Release Notes User Manual", seen.get(3));
		assertEquals("true", seen.get(4));
		assertEquals("Status: Not Connected", seen.get(5));
		assertTrue(Boolean.parseBoolean(seen.get(6)));
		assertEquals(7, seen.size());
	}
}
