package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The program's start: builds the main window on the event thread and shows it. Closing the
 * window, or File > Exit, ends the program through exit().
 */
public class Application {

	/**
	 * The main window, set by registerFrame; ComponentStyler hands it out as the dialogs' owner.
	 */
	private static JFrame frame = null;

	public static WindowListener windowListener = new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent e) {
			exit();
		}
	};

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				MainFrame.getInstance().setVisible(true);
			}
		});
	}

	public static void registerFrame(JFrame f) {
		frame = f;
	}

	static JFrame getFrame() {
		return frame;
	}

	/**
	 * Saves the window layout, saves the settings and disconnects, then ends the program.
	 */
	public static void exit() {
		MainFrame.getInstance().saveUserLayout();
		BrowsePanel.getInstance().closeAll();
		MainFrame.getInstance().dispose();
		System.exit(0);
	}
}
