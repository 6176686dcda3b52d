/*
 * Works the Tools > Options dialog. options() runs OptionsAction.open on its own thread and polls
 * until an OptionsDialog shows. It then runs the given Step on the EDT and joins the opener. The
 * tests check that OK selects the port and stores the base, the watchdog flag and the seconds in
 * the preferences node, and that Cancel, or an empty seconds field, changes nothing. The two ports
 * are set up in @BeforeClass, and @AfterClass removes the node.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Window;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class OptionsTest {
	private static final String ONE_BASED = "One-based Modbus addresses";
	private static BrowsePanel panel;
	/**
	 * The node that BrowsePanel stores its settings in, read directly to see what OK saved.
	 */
	private static final Preferences prefs = PreferencesUtil.getPreferences("unnamed.BrowsePanel$PreferenceStore");

	@BeforeClass
	public static void twoPorts() {
		// Two ports, so OK can pick the last one and Cancel can switch to whichever index is not
		// selected.
		System.setProperty("serialio.ports", "/tmp/optionsA=FTDI,/tmp/optionsB=FTDI");
		panel = BrowsePanel.getInstance();
	}

	/** The settings go back to their defaults for the test classes that run after this one. */
	@AfterClass
	public static void forgetSettings() throws Exception {
		prefs.removeNode();
		Preferences.userRoot().flush();
	}

	/**
	 * The work done on the showing dialog. options() runs it on the EDT.
	 */
	interface Step {
		void on(OptionsDialog dialog);
	}

	/** The dialog's controls, found in its component tree as a user sees them. */
	private static JComboBox portCombo(OptionsDialog d) {
		return (JComboBox) JideSwingUtilities.getFirstChildOf(JComboBox.class, d);
	}

	private static NumericField watchdogField(OptionsDialog d) {
		return (NumericField) JideSwingUtilities.getFirstChildOf(NumericField.class, d);
	}

	private static AbstractButton button(OptionsDialog d, String text) {
		return (AbstractButton) TestRig.find(d, text);
	}

	/** Opens Tools > Options as the menu does, lets the step work the shown dialog, waits till it closes. */
	private static void options(final Step step) throws Exception {
		// open() runs off the test thread and is joined at the end, so options() returns only
		// after open() has returned.
		Thread opener = new Thread(new Runnable() {
			public void run() {
				OptionsAction.getInstance().open();
			}
		});
		opener.start();
		final OptionsDialog[] shown = new OptionsDialog[1];
		// Checks every 50 ms until an OptionsDialog is showing.
		while (shown[0] == null) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (Window w : Window.getWindows())
						if (w instanceof OptionsDialog && w.isShowing())
							shown[0] = (OptionsDialog) w;
				}
			});
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				step.on(shown[0]);
			}
		});
		opener.join();
	}

	@Test(timeout = 20000)
	public void okSelectsThePortAndStoresBaseAndWatchdog() throws Exception {
		final boolean oneBased = panel.isOneBased();
		final boolean watchdog = panel.isWatchdogEnabled();
		// Adding 7 makes the new seconds value differ from the current one.
		final int secs = panel.getWatchdogSecs() + 7;
		ModbusAddress point = new ModbusAddress(3, 4, null, "AI");
		// The label of a fixed point, taken before the base is flipped. Switching away from
		// one-based lowers it by one, for example 10 to 9, and switching to one-based raises it by
		// one.
		int before = Integer.parseInt(point.label());
		options(new Step() {
			public void on(OptionsDialog d) {
				portCombo(d).setSelectedIndex(portCombo(d).getItemCount() - 1);
				button(d, ONE_BASED).setSelected(!oneBased);
				button(d, "Watchdog enabled").setSelected(!watchdog);
				watchdogField(d).setText("" + secs);
				button(d, "OK").doClick();
			}
		});
		assertEquals("/tmp/optionsB", panel.getSelectedPort().getName());
		// The stored flag must equal the flipped checkbox. The default passed is the old value, so
		// a missing key fails the check.
		assertEquals(!oneBased, prefs.getBoolean("browsepanel_zerobased_pref", oneBased));
		assertEquals(!watchdog, prefs.getBoolean("browsepanel_watchdogenabled_pref", watchdog));
		assertEquals(secs, prefs.getInt("browsepanel_watchdogsecs_pref", -1));
		assertEquals(before + (oneBased ? -1 : 1), Integer.parseInt(point.label()));
	}

	@Test(timeout = 20000)
	public void cancelChangesNothingAndAnEmptySecondsFieldKeepsTheSeconds() throws Exception {
		final String port = panel.getSelectedPort().getName();
		final boolean oneBased = panel.isOneBased();
		final int secs = panel.getWatchdogSecs();
		options(new Step() {
			public void on(OptionsDialog d) {
				// Selects whichever of index 0 or 1 is not selected, so that Cancel has a real
				// change to discard.
				portCombo(d).setSelectedIndex(portCombo(d).getSelectedIndex() == 0 ? 1 : 0);
				button(d, ONE_BASED).setSelected(!oneBased);
				watchdogField(d).setText("" + (secs + 1));
				button(d, "Cancel").doClick();
			}
		});
		options(new Step() {
			public void on(OptionsDialog d) {
				// OK with an empty seconds field must keep the seconds the panel already has.
				watchdogField(d).setText("");
				button(d, "OK").doClick();
			}
		});
		assertEquals(port, panel.getSelectedPort().getName());
		assertEquals(oneBased, panel.isOneBased());
		assertEquals(secs, panel.getWatchdogSecs());
		// The default here is secs, so the check holds whether the key is absent or stores secs.
		assertEquals(secs, prefs.getInt("browsepanel_watchdogsecs_pref", secs));
	}
}
