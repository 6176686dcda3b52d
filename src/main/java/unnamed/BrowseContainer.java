/*
 * Shows one DevicePanel as its only content and forwards every call from BrowsePanel to it. Only
 * two calls change shape on the way: getSelectedPort goes to findSelectedPort, and
 * addConnectionListener registers just for the "connected" property.
 */
package unnamed;

import java.awt.BorderLayout;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JPanel;

public class BrowseContainer extends JPanel { 


	private DevicePanel devicePanel; 
		
	protected BrowseContainer(){
		super();
		
		setLayout(new BorderLayout());
		devicePanel = new DevicePanel();
		// getView returns the DevicePanel itself, so the device panel fills the default center
		// area of the BorderLayout.
		add(devicePanel.getView());

	}
	 
	
 	protected ModuleMap getModuleMap(){
 		return devicePanel.getModuleMap();
 	}
	 
	protected ModbusRegister getModuleInfo(){
		return devicePanel.getModuleInfo();
	}
	 
	protected void reboot(){
		   devicePanel.reboot();
	 }

	 protected void printTable(){
		 devicePanel.printTable();
	 }

	 protected boolean isConnected(){
		 return devicePanel.isConnected();
	 }
	 
	 protected void connect(){
		 devicePanel.connect();
	 }

	 protected void disconnect(){
		 devicePanel.disconnect();
	 }
	 
	 public void showDetails() {
		 devicePanel.showDetails();
	    }
	 
	 public void showNotDeviceError(){
		 devicePanel.showNotDeviceError();
	 }
	 
	 protected void closeAll(){
		 devicePanel.closeAll();
	 }
	 
	 protected PortEntry getSelectedPort(){
		 return devicePanel.findSelectedPort();
	 }
	 
	 public Vector getPorts(){
		 return devicePanel.getPorts();
	 }
	 
	 protected void reconnect(){
		 devicePanel.reconnect();
	 }
	 
	 public void refreshTable(){
		 devicePanel.refreshTable();
	 }
	 
	 protected void addConnectionListener(PropertyChangeListener l){
		 // Listeners get the Boolean old and new values that DevicePanel fires from connect and
		 // disconnect.
		 devicePanel.addPropertyChangeListener("connected", l);
	 }
	 
	 protected void setSelectedPort(PortEntry pe){
		 devicePanel.setSelectedPort(pe);
	 }


	
}
