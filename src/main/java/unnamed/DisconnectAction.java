package unnamed;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Tools > Disconnect: closes the port. Enabled only while connected, so it starts disabled.
 */
public class DisconnectAction extends AppAction {

	private final static DisconnectAction instance = new DisconnectAction();

	public final static DisconnectAction getInstance() { return instance; }

	private DisconnectAction() {
		super("Disconnect");
		setEnabled(false);
		BrowsePanel.getInstance().addConnectionListener(new PropertyChangeListener(){
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// Enabled only while connected.
				setEnabled((Boolean)evt.getNewValue());
			}
		});
	}

	@Override
	public void performAction(ActionEvent e) {
		BrowsePanel.getInstance().disconnect();
	}
}
