/*
 * Singleton menu action that builds a new ReleaseNotesDialog on every use and shows it over the
 * main window.
 */
package unnamed;

import java.awt.event.ActionEvent;

/**
 * Help > Release Notes: shows readme.txt from the install folder.
 */
public class ReleaseNotesAction extends AppAction {

	private final static ReleaseNotesAction instance = new ReleaseNotesAction();

	public final static ReleaseNotesAction getInstance() { return instance; }

	private ReleaseNotesAction() {
		super("Release Notes");
	}

	@Override
	public void performAction(ActionEvent e) {
		ReleaseNotesDialog dialog = new ReleaseNotesDialog();
		// Before Application.registerFrame runs, the parent is null, and the dialog is centred on
		// the screen.
		dialog.setLocationRelativeTo(ComponentStyler.getParentFrame());
		dialog.setVisible(true);
	}
}
