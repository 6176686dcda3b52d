/*
 * Prints the browse table of a connected coupler through File > Print to the default printer. The
 * test is skipped by Assume unless that printer's name contains "PDF". It notes the PDF files
 * already present and presses Print in the first showing dialog that has one. It then polls the
 * output folders until a new non-empty PDF appears and deletes it. Only the 60 s timeout ends
 * either poll if nothing comes.
 */
package unnamed;

import coupler.CouplerStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * File > Print to a virtual PDF printer (Debian's cups-pdf, set up by .ci/run; skipped without
 * one).
 */
public class PrintTest {
	private final BrowsePanel panel = BrowsePanel.getInstance();
	private CouplerStandIn coupler;

	@After
	public void close() {
		panel.disconnect();
		if (coupler != null)
			coupler.close();
	}

	/** The PDF files in cups-pdf's output folders (the user's ~/PDF, or ANONYMOUS for a guest). */
	private static List<File> pdfs() {
		List<File> found = new ArrayList<File>();
		// Two folders are searched: PDF under the user's home and the spool folder for anonymous
		// jobs.
		for (File folder : new File[] {new File(System.getProperty("user.home"), "PDF"), new File("/var/spool/cups-pdf/ANONYMOUS")}) {
			File[] files = folder.listFiles();
			// listFiles returns null for a folder that does not exist, and that folder is skipped.
			if (files != null)
				for (File f : files)
					if (f.getName().endsWith(".pdf") && f.length() > 0)
						found.add(f);
		}
		return found;
	}

	/**
	 * Searches the component tree depth first and returns the first JButton whose text matches
	 * exactly, or null if there is none.
	 */
	private static JButton findButton(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof JButton && text.equals(((JButton) child).getText()))
				return (JButton) child;
			if (child instanceof Container) {
				JButton b = findButton((Container) child, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	@Test(timeout = 60000)
	public void printsTheTableOnAnEthernetCoupler() throws Exception {
		PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
		Assume.assumeTrue("no PDF printer installed", printer != null && printer.getName().contains("PDF"));
		SwingUtilities.invokeAndWait(() -> MainFrame.getInstance().setVisible(true));
		coupler = TestRig.startCoupler("PX-TCP1", 0x8801, 0x8802, 0xD7E, 0x1148, 0);
		TestRig.selectPort(TestRig.linkOf(coupler));
		panel.connect();
		List<File> before = pdfs();

		// invokeLater lets the test thread go on to find and press Print while the action is
		// running.
		SwingUtilities.invokeLater(() -> PrintAction.getInstance().actionPerformed(null));
		// the print dialog: press its Print button
		final JButton[] print = new JButton[1];
		while (print[0] == null) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && print[0] == null)
						print[0] = findButton(w, "Print");
			});
		}
		SwingUtilities.invokeAndWait(() -> print[0].doClick());

		List<File> made = new ArrayList<File>();
		while (made.isEmpty()) {
			Thread.sleep(200);
			made = pdfs();
			// Removing the earlier files leaves only PDFs made since the print. File equality
			// compares paths.
			made.removeAll(before);
		}
		for (File f : made)
			f.delete();
	}
}
