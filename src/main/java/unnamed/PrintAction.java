/*
 * Singleton menu action that prints the browse table only while a device is connected; otherwise
 * connectedPanel shows the not-connected error.
 */
package unnamed;

import java.awt.event.ActionEvent;

/**
 * File > Print: prints the browse table.
 */
public class PrintAction extends AppAction {

	private final static PrintAction instance = new PrintAction();

	public final static PrintAction getInstance() { return instance; }

	private PrintAction() {
		super("Print");
	}

	@Override
	public void performAction(ActionEvent e) {
		BrowsePanel panel = connectedPanel();
		if (panel != null)
			panel.printTable();
	}
}
