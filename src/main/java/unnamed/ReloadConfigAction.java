package unnamed;

import java.awt.event.ActionEvent;

/**
 * Tools > Reload Config: disconnects, connects and reads the rail again
 * (BrowsePanel.reconnect).
 */
public class ReloadConfigAction extends AppAction {

	private final static ReloadConfigAction instance = new ReloadConfigAction();

	public final static ReloadConfigAction getInstance() { return instance; }

	private ReloadConfigAction() {
		super("Reload Config");
	}

	@Override
	public void performAction(ActionEvent e) {
		BrowsePanel panel = connectedPanel();
		if (panel != null)
			panel.reconnect();
	}
}
