package unnamed;

import java.awt.event.ActionEvent;

/**
 * Tools > Reboot: restarts the coupler (BrowsePanel.reboot reaches
 * SerialPortSetup.verifyPortSettings, whose last command restarts it). The config dialogs call
 * reboot() after writing new settings.
 */
public class RebootAction extends AppAction {

	private final static RebootAction instance = new RebootAction();

	public final static RebootAction getInstance() { return instance; }

	private RebootAction() {
		super("Reboot");
	}

	@Override
	public void performAction(ActionEvent e) {
		reboot();
	}

	public void reboot() {
		BrowsePanel panel = connectedPanel();
		if (panel != null)
			panel.reboot();
	}
}
