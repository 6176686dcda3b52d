package unnamed;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Tools > Options: the port, addressing base and watchdog settings. DevicePanel also opens it,
 * from the connect thread, when no port is selected or the device could not be read.
 */
public class OptionsAction extends AppAction {

	private final static OptionsAction instance = new OptionsAction();

	public final static OptionsAction getInstance() { return instance; }

	private OptionsAction() {
		super("Options");
	}

	@Override
	public void performAction(ActionEvent e) {
		open();
	}

	/**
	 * Shows the modal Options dialog and returns when it closes. Called off the event thread, the
	 * dialog is built and shown on it while the caller waits.
	 */
	public void open() {
		if (SwingUtilities.isEventDispatchThread()) {
			OptionsDialog dialog = new OptionsDialog(ComponentStyler.getParentFrame());
			dialog.setLocationRelativeTo(ComponentStyler.getParentFrame());
			dialog.setVisible(true);
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable(){
					public void run(){
						open();
					}
				});
			} catch (InterruptedException e) {
				ErrorLogger.log(e);
			} catch (InvocationTargetException e) {
				ErrorLogger.log(e);
			}
		}
	}
}
