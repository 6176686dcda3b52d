/*
 * Singleton action that opens help/HELP.html through AdcAppHelper.showHelp; a topic without a page
 * shows a short note instead.
 */
package unnamed;

import com.adc.helper.AdcAppHelper;

import java.awt.event.ActionEvent;

/**
 * Help > Help: shows the program's help page.
 */
public class HelpAction extends AppAction {

	private final static HelpAction instance = new HelpAction();

	public final static HelpAction getInstance() { return instance; }

	private HelpAction() {
		super("Help");
	}

	@Override
	public void performAction(ActionEvent e) {
		AdcAppHelper.showHelp("HELP");
	}
}
