package unnamed;

import java.awt.event.ActionEvent;

/**
 * File > Exit: the same exit as closing the main window.
 */
public class ExitAction extends AppAction {

	private final static ExitAction instance = new ExitAction();

	public final static ExitAction getInstance() { return instance; }

	private ExitAction() {
		super("Exit");
	}

	@Override
	public void performAction(ActionEvent e) {
		Application.exit();
	}
}
