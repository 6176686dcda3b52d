package com.adc.helper;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Shows the program's help pages: plain HTML resources under help/, one per topic.
 */
public class AdcAppHelper {

	private AdcAppHelper() {
	}

	/**
	 * Shows help/<topic>.html in a window; a topic without a page shows a short note instead.
	 * The window belongs to the active window, so it can be used while a modal dialog is open.
	 */
	public static void showHelp(String topic) {
		JEditorPane pane = new JEditorPane();
		pane.setEditable(false);
		pane.setContentType("text/html");
		URL page = AdcAppHelper.class.getResource("/help/" + topic + ".html");
		try {
			if (page == null)
				throw new IOException("no page for " + topic);
			pane.setPage(page);
		} catch (IOException e) {
			pane.setText("<html><body><p>There is no help for topic " + topic + ".</p></body></html>");
		}

		Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		JDialog window = new JDialog(owner, "Help");
		window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		window.getContentPane().add(new JScrollPane(pane));
		window.setSize(new Dimension(560, 480));
		window.setLocationRelativeTo(owner);
		window.setVisible(true);
	}
}
