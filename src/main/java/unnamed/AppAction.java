package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Base of the program's menu actions: a Swing action whose work is done in performAction.
 */
public abstract class AppAction extends AbstractAction {

	public AppAction(String name) {
		super(name);
	}

	public AppAction(String name, Icon icon) {
		super(name, icon);
	}

	public void setLabel(String label) {
		putValue(NAME, label);
	}

	public void actionPerformed(ActionEvent e) {
		performAction(e);
	}

	/**
	 * The browse panel while a device is connected; otherwise shows the not-connected error
	 * (BrowsePanel.showNotDeviceError) and returns null.
	 */
	protected static BrowsePanel connectedPanel() {
		BrowsePanel panel = BrowsePanel.getInstance();
		if (panel.isConnected())
			return panel;
		panel.showNotDeviceError();
		return null;
	}

	/**
	 * The action's work; actions that override actionPerformed themselves leave it empty.
	 */
	public void performAction(ActionEvent e) {
	}
}
