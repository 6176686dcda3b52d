package unnamed;

import java.awt.event.ActionEvent;

/**
 * File > Save: writes the connected rail's Modbus addresses to a CSV file.
 */
public class SaveAction extends AppAction {

	private final static SaveAction instance = new SaveAction();

	public final static SaveAction getInstance() { return instance; }

	private SaveAction() {
		super("Save");
	}

	@Override
	public void performAction(ActionEvent e) {
		BrowsePanel panel = connectedPanel();
		if (panel != null)
			new CsvExporter(panel.getModuleMap());
	}
}
