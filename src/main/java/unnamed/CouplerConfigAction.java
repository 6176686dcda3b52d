package unnamed;

import java.awt.event.ActionEvent;

/**
 * Tools > Coupler Config: opens the coupler's settings dialog (BrowsePanel.showDetails reaches
 * BrowseTable.showDetails).
 */
public class CouplerConfigAction extends AppAction {

	private final static CouplerConfigAction instance = new CouplerConfigAction();

	public final static CouplerConfigAction getInstance() { return instance; }

	private CouplerConfigAction() {
		super("Coupler Config");
	}

	@Override
	public void performAction(ActionEvent e) {
		BrowsePanel panel = connectedPanel();
		if (panel != null)
			panel.showDetails();
	}
}
