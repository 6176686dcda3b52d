/*
 * An eagerly created singleton Swing action that starts a device connection. It is enabled only
 * while BrowsePanel reports no connection, and each press runs BrowsePanel.connect on a new thread
 * so the blocking serial work stays off the event thread.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;

public class ConnectAction extends AppAction {
     
	     
	    /**
	     * Built when the class loads, which in turn forces BrowsePanel.getInstance() and so the
	     * panel and its port scan.
	     */
	    private final static 
        ConnectAction instance = new ConnectAction();

    public final static ConnectAction getInstance() { return instance; }
    
    private ConnectAction() {
        super("Connect", new ImageIcon(ResourceLoader.getResource("apps/images/common/connect.png")));
        // Only allow connecting while disconnected
        BrowsePanel.getInstance().addConnectionListener(new PropertyChangeListener(){
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// The new value is the Boolean fired by DevicePanel, so true disables the action
				// and false enables it again.
				setEnabled(!(Boolean)evt.getNewValue());
			} 
		});
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
    	new Thread(new Runnable(){
    		public void run(){
    			BrowsePanel.getInstance().connect();
    		}
    	}).start();
    }

}
