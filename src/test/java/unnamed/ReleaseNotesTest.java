/*
 * Opens Help > Release Notes and checks that its dialog's text area shows readme.txt from the
 * install directory with the empty lines dropped and each kept line ending in a newline.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Window;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ReleaseNotesTest {

	@Test(timeout = 20000)
	public void releaseNotesShowReadmesNonBlankLines() throws Exception {
		StringBuilder expected = new StringBuilder();
		// Read with the platform default charset; a line of only spaces does not equal "" and is
		// kept.
		for (String line : Files.readAllLines(new File(AppPaths.getInstallDirectory(), "readme.txt").toPath(), Charset.defaultCharset()))
			if (!line.equals(""))
				expected.append(line).append("\n");
		// Runs the action on the event thread without waiting, so a modal dialog cannot block the
		// test thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ReleaseNotesAction.getInstance().actionPerformed(null);
			}
		});
		final String[] text = new String[1];
		// Polls every 50 ms until a showing ReleaseNotesDialog is found; its text is taken and it
		// is disposed on the event thread.
		while (text[0] == null) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (Window w : Window.getWindows())
						if (w instanceof ReleaseNotesDialog && w.isShowing()) {
							text[0] = ((JTextArea) JideSwingUtilities.getFirstChildOf(JTextArea.class, w)).getText();
							w.dispose();
						}
				}
			});
		}
		assertEquals(expected.toString(), text[0]);
	}
}
