package unnamed;

import javax.swing.JFrame;

/**
 * Sizes and places the main window, and hands it out as the owner of dialogs.
 */
public class ComponentStyler {

	/**
	 * 800 x 600, centred on the screen; a saved layout may place it again afterwards.
	 */
	public static void style(JFrame frame) {
		frame.setSize(800, 600);
		frame.setLocationRelativeTo(null);
	}

	/**
	 * The frame registered with Application.registerFrame, or null before it is.
	 */
	public static JFrame getParentFrame() {
		return Application.getFrame();
	}
}
