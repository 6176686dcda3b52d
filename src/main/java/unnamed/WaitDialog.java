package unnamed;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A small modeless "please wait" window. display never blocks the calling thread: off the event
 * thread the window is built, shown and disposed later on it, in call order; on the event thread
 * it is done at once.
 */
public class WaitDialog {

	/**
	 * Displayed and not yet dismissed.
	 */
	private static List<WaitDialog> open = new ArrayList<WaitDialog>();

	/**
	 * Used on the event thread only.
	 */
	private JDialog dialog;

	private WaitDialog() {
	}

	/**
	 * Shows the message in a window over the owner (which may be null); with indeterminate, a
	 * running progress bar under it.
	 */
	public static WaitDialog display(final Window owner, final String message, final boolean indeterminate) {
		final WaitDialog wait = new WaitDialog();
		synchronized (open) {
			open.add(wait);
		}
		runOnEventThread(new Runnable() {
			public void run() {
				wait.show(owner, message, indeterminate);
			}
		});
		return wait;
	}

	public static void dismiss(final WaitDialog wait) {
		synchronized (open) {
			open.remove(wait);
		}
		runOnEventThread(new Runnable() {
			public void run() {
				wait.close();
			}
		});
	}

	public static void dismissAll() {
		final List<WaitDialog> all;
		synchronized (open) {
			all = new ArrayList<WaitDialog>(open);
			open.clear();
		}
		runOnEventThread(new Runnable() {
			public void run() {
				for (WaitDialog wait : all) {
					wait.close();
				}
			}
		});
	}

	private static void runOnEventThread(Runnable r) {
		if (SwingUtilities.isEventDispatchThread())
			r.run();
		else
			SwingUtilities.invokeLater(r);
	}

	private void show(Window owner, String message, boolean indeterminate) {
		dialog = new JDialog(owner, "Please Wait");
		dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		JPanel panel = new JPanel(new BorderLayout(0, 8));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 20, 12, 20));
		panel.add(new JLabel(message), BorderLayout.CENTER);
		if (indeterminate) {
			JProgressBar bar = new JProgressBar();
			bar.setIndeterminate(true);
			panel.add(bar, BorderLayout.SOUTH);
		}
		dialog.setContentPane(panel);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		// When shown from the event thread the caller usually keeps it busy, so paint once now.
		panel.paintImmediately(panel.getBounds());
	}

	/**
	 * Safe to call more than once.
	 */
	private void close() {
		if (dialog != null)
			dialog.dispose();
	}
}
