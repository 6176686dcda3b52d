/*
 * Singleton action that opens help/USER_MANUAL.html through AdcAppHelper.showHelp; a missing page
 * shows a short note, in a window owned by the active window.
 */
package unnamed;

import com.adc.helper.AdcAppHelper;

import java.awt.event.ActionEvent;

/**
 * Help > User Manual: shows the user manual page.
 */
public class UserManualAction extends AppAction {

	private final static UserManualAction instance = new UserManualAction();

	public final static UserManualAction getInstance() { return instance; }

	private UserManualAction() {
		super("User Manual");
	}

	@Override
	public void performAction(ActionEvent e) {
		AdcAppHelper.showHelp("USER_MANUAL");
	}
}
