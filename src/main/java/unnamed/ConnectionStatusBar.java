/*
 * An eagerly created singleton status bar with a fixed "Status:" label and a blue label that shows
 * the connection state. The blue label starts as "Not Connected" and is updated from the
 * "connected" property events that BrowsePanel passes on from DevicePanel.
 */
package unnamed;

import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.status.StatusBar;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ConnectionStatusBar extends StatusBar {

	private static ConnectionStatusBar instance = new ConnectionStatusBar();
	
	private LabelStatusBarItem connectionLabel = null;
	
	public static ConnectionStatusBar getInstance() {
		return instance;
	}
	
	private ConnectionStatusBar(){
		
		setAutoAddSeparator(false);
    	        	
    	LabelStatusBarItem statusLabel = new LabelStatusBarItem();
    	statusLabel.setText("Status:");
    	statusLabel.setName("connectStatus"); 
    	// In JIDE's StatusBar, "fix" keeps the caption at its own width, while "vary" on the state
    	// label below takes the remaining space.
    	add(statusLabel, "fix");
    	
    	connectionLabel = new LabelStatusBarItem();
    	connectionLabel.setForeground(Color.BLUE);
    	connectionLabel.setText("Not Connected");
        add(connectionLabel, "vary"); 
       
        addSeparator();       
		
		// Keep the label in sync with the browse panel's connection state
		BrowsePanel.getInstance().addConnectionListener(new PropertyChangeListener(){
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// Until the first event arrives, the label keeps the initial "Not Connected" text.
				connectionLabel.setText(((Boolean)evt.getNewValue()) ? "Connected" : "Not Connected"); 
			} 
		});
	}
}
