/*
 * A lazily created singleton dock frame that hosts a BrowseContainer and is the shared entry point
 * for device work. ConnectAction, ConnectionStatusBar and other callers reach the serial device
 * through getInstance() rather than through DevicePanel. It also owns three settings: the
 * addressing mode, kept as static state in ModbusAddress, and the watchdog flag and seconds. The
 * inner PreferenceStore loads these from Java Preferences when the panel is built, and writes them
 * back on each setter and on closeAll. connect and reconnect put a WaitDialog around the blocking
 * device call.
 */
package unnamed;

import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.security.AccessControlException;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;

public class BrowsePanel extends BaseDockFrame {

	private static BrowsePanel instance;
	private BrowseContainer browseContainer;
	private PreferenceStore settings = null;
	private boolean watchdogEnabled = true;
	private int watchdogSecs = 1;
	
	/**
	 * Synchronized so that a worker thread and the event thread calling this for the first time at
	 * once still get one shared instance.
	 */
	public static synchronized BrowsePanel getInstance(){
		if (instance == null)
			instance = new BrowsePanel();
		
		return instance; 
	}
	
	private BrowsePanel() {
		super("Browse", "Browse", "Browse");	
		setFloatable(false);
		this.setDockable(false);
		// Field initializers have already set true and 1, so the values loaded here replace them.
		settings = new PreferenceStore();
		setPreferredSize(new Dimension(770, 470));
		browseContainer = new BrowseContainer();
		browseContainer.setVisible(true);
		add(browseContainer);
	}
	
	
	 public void reboot(){
		 browseContainer.reboot();
	 }

	public ModuleMap getModuleMap() {	
		return browseContainer.getModuleMap();
	}
	
	public ModbusRegister getModuleInfo(){
		return browseContainer.getModuleInfo();
	}
	
	
	public PortEntry getSelectedPort() {
		return browseContainer.getSelectedPort();
	}
	
	public void selectPort(PortEntry pe){
		browseContainer.setSelectedPort(pe);
	}

	public Vector getPorts(){
		return browseContainer.getPorts();
	}

	public void showNotDeviceError() {
		browseContainer.showNotDeviceError();
	}

	/**
	 * The flag is static in ModbusAddress, so every table and address shares it, not just this
	 * panel.
	 */
	public boolean isOneBased() {
		return ModbusAddress.isOneBased();
	}
	
	public boolean isWatchdogEnabled() {
		return watchdogEnabled;
	}
	
	/**
	 * Stores the inverse, so passing true makes addresses one-based false. It then saves and
	 * repaints so shown addresses pick up the new mode.
	 */
	public void setZeroBased(boolean zeroBased) {
		ModbusAddress.setOneBased(!zeroBased);
		settings.save();
		refreshTable();
	}
	
	public int getWatchdogSecs() {
		return watchdogSecs;
	}
	
	public void setWatchdogEnabled(boolean watchdogEnabled) {
		this.watchdogEnabled = watchdogEnabled;
		settings.save();
	}
	

	public void printTable() {
		browseContainer.printTable();
	}
	
	/**
	 * Stored and saved as given, with no range check here.
	 */
	public void setWatchdogSecs(int secs) {
		watchdogSecs = secs;
		settings.save();
	}


	public void reconnect(){
		// The device call runs on the caller's thread between display and dismiss. ConnectAction
		// calls connect from a new thread, so the event thread stays free to show the dialog.
		WaitDialog dialog = WaitDialog.display(SwingUtilities.getWindowAncestor(BrowsePanel.this), "Refreshing...", true); 
		browseContainer.reconnect();
		WaitDialog.dismiss(dialog);
	}
	
	public void refreshTable(){
		browseContainer.refreshTable();
	}
	
	public boolean isConnected(){
		return browseContainer.isConnected();
	}
	
	public void connect(){		
		
		WaitDialog dialog = WaitDialog.display(SwingUtilities.getWindowAncestor(BrowsePanel.this), "Connecting...", true); 
		browseContainer.connect();
		WaitDialog.dismiss(dialog);
	}
	
	public void disconnect(){
		browseContainer.disconnect();
	}
	
	public void showDetails(){
		browseContainer.showDetails();
	}
	
	public void addConnectionListener(PropertyChangeListener l){
		browseContainer.addConnectionListener(l);
	}
	
	public void closeAll(){
		// Saved before the container disconnects, so settings persist even if closing the port
		// then fails.
		settings.save();
		browseContainer.closeAll();
	}

	private class PreferenceStore {
		/**
		 * For this inner class the name is "unnamed.BrowsePanel$PreferenceStore", which becomes
		 * the preferences node.
		 */
		private String nodeName = this.getClass().getName();
		/**
		 * Read and written with ModbusAddress.isOneBased(), so the stored boolean is the one-based
		 * flag.
		 */
		private String zeroBasedKey = "browsepanel_zerobased_pref"; 
		private String watchdogEnabledKey = "browsepanel_watchdogenabled_pref"; 
		private String watchdogSecsKey = "browsepanel_watchdogsecs_pref"; 

		public PreferenceStore() {
			try {
				Preferences prefs = PreferencesUtil.getPreferences(nodeName);
				// Missing keys default to one-based true, watchdog on and one second.
				ModbusAddress.setOneBased(prefs.getBoolean(zeroBasedKey, true));
				watchdogEnabled = prefs.getBoolean(watchdogEnabledKey, true);
				watchdogSecs = prefs.getInt(watchdogSecsKey, 1);
			} catch (AccessControlException e) {
				resetDefaults();
			}
		}

		/**
		 * Writes all three values together, whichever setter called it.
		 */
		public void save() {
			Preferences prefs = PreferencesUtil.getPreferences(nodeName); 
			prefs.putBoolean(zeroBasedKey, ModbusAddress.isOneBased());
			prefs.putBoolean(watchdogEnabledKey, watchdogEnabled);
			prefs.putInt(watchdogSecsKey, watchdogSecs);
		}

		public void resetDefaults() {
			ModbusAddress.setOneBased(false);
			watchdogEnabled = false;
			watchdogSecs = 1;
		}
	}
}
