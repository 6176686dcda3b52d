/*
 * Scans serial ports into PortEntry records and connects to the selected one. connect builds a
 * SerialConfig, creates and opens the port, then readDevice loads a ModuleMap through it. On
 * success connect updates the table, fires "connected" and fills the word and byte labels.
 * disconnect closes the port, clears the map and module info, saves the table state and fires
 * again. The fields port, moduleMap, moduleInfo and selectedPort are shared by all of these. A
 * port must be selected before connect, and printTable and reboot rely on an earlier successful
 * connect.
 */
package unnamed;

import Serialio.PortDriverInfo;
import Serialio.SerialConfig;
import Serialio.SerialPortLocal;

import com.jidesoft.swing.JideSplitPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Holds the serial port, the module map and the browse table, and fires a "connected" property
 * change whenever the connection state changes.
 */
public class DevicePanel extends JPanel {

	/**
	 * Null until createPort runs, and reset to null by disconnect, so the next connect builds a
	 * fresh port from the new serialConfig.
	 */
	private SerialPortLocal port;
	private BrowseTable browseTable;
	private ModuleMap moduleMap = null;
	private SerialConfig serialConfig;
	/**
	 * Set to the first enabled port a scan finds, or through setSelectedPort. Later scans keep it
	 * even if that port is gone.
	 */
	private PortEntry selectedPort = null;
	private ModbusRegister moduleInfo = null;
	/**
	 * Replaced by each loadPorts, so getPorts hands out a new Vector per call, and older Vectors
	 * are no longer updated.
	 */
	private Vector ports = null;
	/**
	 * Tracks only the value sent in property events. isConnected works out its own answer from the
	 * port and moduleInfo.
	 */
	private boolean connected = false;
	private JScrollPane scrollPane;
	private JideSplitPane splitPane;
	private JLabel inputCountLabel;
	private JLabel outputCountLabel;
	private JLabel configCountLabel;
	private JLabel inputBytesLabel;
	private JLabel outputBytesLabel;
	private JLabel configBytesLabel;
	    
	/**
	 * The UI is built before the ports are scanned, so the table exists while the module map is still
	 * null.
	 */
	public DevicePanel() {
		super();
		buildUi();
		loadPorts();
	}
	
	
	protected ModbusRegister getModuleInfo(){
		return moduleInfo;
	}
	
	protected ModuleMap getModuleMap(){
		return moduleMap;
	}
	
	
	
	public Vector getPorts() {
		loadPorts();
		return ports;
    	}
	
	public void loadPorts() {
		
        try {
        // The Vector is replaced before scanning. If a port query throws, it keeps whatever
        // entries were already added, and the error is only logged.
        ports = new Vector();
        		
        	// Copied into a list for contains lookups. Only drivers whose port name is in the
        	// current port list become entries.
        	List<String> portNameList = new ArrayList<String>(
        		    Arrays.asList(SerialPortLocal.getPortList()));
        	
        	PortDriverInfo[] driverInfoList = SerialPortLocal.getDriverInfoList();
	        
	        for (int i=0; i < driverInfoList.length; i++){
	        	if (portNameList.contains(driverInfoList[i].getPortName())){
		        	// For example, description "USB Serial Port", port "COM3" and maker "FTDI"
		        	// give "USB Serial Port (COM3) FTDI".
		        	StringBuilder sb = new StringBuilder(driverInfoList[i].getDriverDesc());
		        	sb.append(" (").append(driverInfoList[i].getPortName()).append(") ");
		        	sb.append(driverInfoList[i].getDriverMfgr());
		        	String desc = sb.toString();  
				// Only FTDI driver ports are marked as enabled
				PortEntry portEntry = new PortEntry(driverInfoList[i].getPortName(), desc, "FTDI".equals(driverInfoList[i].getDriverMfgr()));
				ports.add(portEntry);
				// An entry is chosen only when nothing is selected yet, and only if it is enabled,
				// so disabled ports are never picked automatically.
				if (selectedPort == null){
					if (portEntry.isEnabled()){
						selectedPort = portEntry;				
					} 
				}		
	        	}
	        	
	        }  

        } catch(IOException e) {
        	ErrorLogger.log(e);
        } 
    	}
     
    	
    	/**
    	 * Creates a port only when none exists; otherwise the existing one is kept. On IOException
    	 * the port stays null and the in-use message is shown.
    	 */
    	private void createPort(){
    		
    		try {
				if (port == null){
				port = new SerialPortLocal(serialConfig);
		        port.setTimeoutRx(1000);}
    		} catch (IOException e) {
				showPortInUse();
			}
    	}
    	
    	/**
    	 * Does nothing when the port is null or already open. A failed open leaves it closed, so
    	 * connect's isOpen check stops the connection.
    	 */
    	private void openSerialPort(){
    		try {
				if ((port != null) && !port.isOpen())
					port.open();
			} catch (IOException e) {
				showPortInUse();
			}
    	}
    	
    	/**
    	 * Replaces the module map on every call. A failed load disconnects and reopens the options
    	 * dialog. An unrecognized module still returns true, but apply() is skipped.
    	 */
    	private boolean readDevice(){
    		// The map reads the device through the port, which must already be open.
    		moduleMap = new ModuleMap(port);
    		boolean loaded = moduleMap.load();
			if (loaded) {
				// moduleInfo is set whenever the load succeeds, even for an unrecognized module,
				// so isConnected can report true in that case.
				moduleInfo = moduleMap.createCouplerConfig();
				if (moduleMap.isError()){
					JOptionPane.showMessageDialog(this, "<html>An unrecognized module has been detected.<br>Modbus addresses cannot be calculated with an unrecognized module present.<br>Please remove the faulty module or update this software.</html>", "Error", JOptionPane.ERROR_MESSAGE);
					
				} else
					moduleInfo.apply();				
			} else {
				disconnect();
				WaitDialog.dismissAll();
				JOptionPane.showMessageDialog(this, "Could not read from the Protos X device.  Make sure the device is connected.", "Error", JOptionPane.ERROR_MESSAGE);
				OptionsAction.getInstance().open();
			}
			return loaded;
    	}
    	
       
        
        /**
         * Wait dialogs are closed before the error message is shown.
         */
        protected void showPortInUse(){
        	WaitDialog.dismissAll();        	
       		JOptionPane.showMessageDialog(this, "The selected COM port is in use", "Error", JOptionPane.ERROR_MESSAGE);
        	}
        
        protected void showNotDeviceError(){
        	JOptionPane.showMessageDialog(this, "The selected port is not connected to a Protos X device.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        
		protected JComponent getView() {
			return this;
		}
		
	    /**
	     * Matches by name against the latest scan and returns that scan's entry, not selectedPort
	     * itself. Returns null with no selection or when the name is no longer listed.
	     */
	    protected PortEntry findSelectedPort(){
	    	
	    	PortEntry pe = null;
	    	
	    	if (selectedPort != null){
	    	for (Iterator it = ports.iterator(); it.hasNext();){
	        	PortEntry p = (PortEntry)it.next();
	        	if (p.getName().equals(selectedPort.getName())){
	        		pe = p;
	        		break;
	        	}
	        }  
	    	}
	        
	    	return pe;
	    }
	    
	    /**
	     * Accepts null, in which case connect opens the options dialog instead of connecting.
	     */
	    protected void setSelectedPort(PortEntry pe){
    		selectedPort = pe;
    	}
	    
	    protected void printTable(){
	    	
	    	try {
	    		// Ethernet coupler configs print with the device model as the header and IP,
	    		// subnet and gateway as the footer. Both strings are MessageFormat patterns, so
	    		// braces or single quotes in them act as format syntax.
	    		if (moduleInfo instanceof EthernetCommConfig){
	    			String modelDescription = ((EthernetCommConfig)moduleInfo).getDeviceModel();
	    			String ipAddress = ((EthernetCommConfig)moduleInfo).getIpAddress().toString();
	    			String netMask = ((EthernetCommConfig)moduleInfo).getNetMask().toString();
	    			String gateWay = ((EthernetCommConfig)moduleInfo).getGateWayIP().toString();
	    			MessageFormat modelDescriptionFormat = new MessageFormat(modelDescription);
	    			
	    			
	    			MessageFormat ipFormat = new MessageFormat("IP: " + ipAddress + " - Subnet: " + netMask + " - Gateway: " + gateWay);
	    			
	    			
	    			// Arguments are print mode, header, footer, show print dialog, no attributes,
	    			// interactive.
	    			browseTable.print(JTable.PrintMode.FIT_WIDTH, modelDescriptionFormat, ipFormat, true, null, true);
	    		} else
	    			browseTable.print();
	    			
			} catch (PrinterException e) {
				ErrorLogger.log(e);
				JOptionPane.showMessageDialog(this, "There was an error while printing.", "Error", JOptionPane.ERROR_MESSAGE);
			} 
	    	
	    }
	    
	    /**
	     * Listeners see "connected" go false and then, if the new connect succeeds, true again.
	     */
	    protected void reconnect(){
	    	disconnect();
	    	connect();
	    	
	    }
	    
	    /**
	     * Only repaints, so addresses are redrawn in the current ModbusAddress mode without
	     * reading the device again.
	     */
	    public void refreshTable(){
	    	browseTable.repaint();
	    	
	    }
	    
	    
	    protected void connect(){
	    	
	    	// Three outcomes: no selection opens the options dialog, an enabled port connects, and
	    	// any other port shows the not-a-device error.
	    	if (selectedPort == null){
    			WaitDialog.dismissAll();
	    		OptionsAction.getInstance().open();
	    	} else if (selectedPort.isEnabled()){
	    	
				// Captured as the old value for the event. firePropertyChange sends nothing when
				// old and new are equal, so a second successful connect notifies no one.
				boolean wasConnected = connected;
				
				// A new config is made on every call, but createPort uses it only when the port is
				// null.
				serialConfig = new SerialConfig(selectedPort.getName());
	    		serialConfig.setBitRate(8);
	    		serialConfig.setParity(2);
	    		
	    		createPort();
	    		openSerialPort();
	    			
	    			// The && stops before readDevice when the port could not be opened. On any
	    			// failure, connected keeps its earlier value.
	    			if (port != null && port.isOpen() && readDevice()){
			    		browseTable.updateForModule(moduleMap);
		    			connected = true; 
		    			firePropertyChange("connected", wasConnected, connected);
		    			
		    			// PX-EIP modules open the lower summary panel with an 80/20 split. Other
		    			// modules keep the split locked and the panel hidden.
		    			if (moduleMap.isPxEip()){
		    				splitPane.setShowGripper(true);
		    				splitPane.setOneTouchExpandable(true);
		    				splitPane.setEnabled(true);
		    				splitPane.setProportionalLayout(true);
		    		    	splitPane.setProportions(new double[]{.80,});
	
		    			} else {
		    				splitPane.setShowGripper(false);
		    				splitPane.setOneTouchExpandable(false);
		    				splitPane.setEnabled(false);
		    				splitPane.setProportionalLayout(false);
		    			}
		    		    	
		    				inputCountLabel.setText(moduleMap.getInputWords()+"");
		    				outputCountLabel.setText(moduleMap.getOutputWords()+"");
		    				// Two bytes per word, so 12 input words show 24 bytes.
		    				inputBytesLabel.setText((moduleMap.getInputWords()*2)+"");
		    				outputBytesLabel.setText((moduleMap.getOutputWords()*2)+"");
		    		
	    			}
	    	} else {
    			WaitDialog.dismissAll();
    			JOptionPane.showMessageDialog(this, "The selected port is not connected to a Protos X device.", "Error", JOptionPane.ERROR_MESSAGE);
	    	} 
	    	
	    }
	    
	    
	    
	    protected void reboot(){
	    	// Works on the current port, which is null unless a connection is open.
	    	new SerialPortSetup(port).verifyPortSettings();
	    }
	    
	    
	    
	    protected void disconnect(){
			// An IOException from close skips the rest, so port, map and connected keep their
			// values and no event fires.
			boolean wasConnected = connected;
	    	try {
	    		

	            if (port != null && port.isOpen())
	            	port.close();
	            port = null;
	            moduleMap = null;
	            if (browseTable != null){
				// State is saved before collapsing, so the saved state keeps the rows the user had
				// expanded.
				browseTable.saveState();
				browseTable.collapseAll();
	            }
	            connected = false;
	            moduleInfo = null;
				firePropertyChange("connected", wasConnected, connected);
	    	} catch (IOException e){ 
	    		JOptionPane.showMessageDialog(this, "There was an error disconnecting.", "Error", JOptionPane.ERROR_MESSAGE);
	    	} catch (Exception e) {
	            ErrorLogger.log(e);  		
	    	}
	    }
	    
	    
	    /**
	     * Needs an open port and loaded module info, whatever the connected field holds.
	     */
	    protected boolean isConnected(){
	    	
	    	boolean connected = false;
	    	
	    	if (port != null){
	    		connected = port.isOpen() && moduleInfo != null;
	    	}
	    	return connected;
	    }
	    
	    public void showDetails() {
	    	browseTable.showDetails();
	    }
	   
 
	    protected void closeAll(){
	    	disconnect();
	    	// The table state is saved again here, after disconnect has already saved it.
	    	if(browseTable != null){
	    		browseTable.saveState();
	    	}
	    }
	    
	    
	    /**
	     * Builds a vertical split: the browse table in a scroll pane on top and a summary panel
	     * below. The split stays disabled until a PX-EIP connect turns it on.
	     */
	    private void buildUi() {
			
			splitPane = new JideSplitPane();
	    	splitPane.setShowGripper(false);
			splitPane.setOneTouchExpandable(false);
			splitPane.setEnabled(false);
	    	splitPane.setProportionalLayout(false);
	    	splitPane.setOrientation(JideSplitPane.VERTICAL_SPLIT);
			splitPane.setOpaque(false);	
	    	
	    	
 
	    	scrollPane = new JScrollPane();
	    	scrollPane.setBounds(0, 0, 640, 434);
	    	
	    	
	    	// Built with a null module map; updateForModule supplies the real one after a successful
	    	// connect.
	    	browseTable = new BrowseTable(moduleMap, "com.adc.apps.pac.desktop.terminatorbrowsepanel.table", "BrowseTable");
	    	browseTable.restoreState();
	    	setLayout(new BorderLayout(0, 0));
	    	scrollPane.setViewportView(browseTable);
	    	splitPane.add(scrollPane);
	    	add(splitPane,BorderLayout.CENTER);
	    	
	    	JPanel panel = new JPanel();
	    	panel.setBorder(new LineBorder(new Color(0, 0, 0)));
	    	splitPane.add(panel);
	    	
	    	// A null layout, so each label is placed by its own setBounds coordinates.
	    	panel.setLayout(null);
	    	splitPane.setProportionalLayout(false);
	    	
	    	JLabel lblFormatDataType = new JLabel("Format Data Type:  Integer 16");
	    	lblFormatDataType.setBounds(10, 11, 170, 14);
	    	panel.add(lblFormatDataType);
	    	
	    	JLabel lblType = new JLabel("Type");
	    	lblType.setBounds(10, 36, 46, 14);
	    	panel.add(lblType);
	    	
	    	JLabel lblConnectioninstance = new JLabel("Connection/Instance");
	    	lblConnectioninstance.setBounds(66, 36, 125, 14);
	    	panel.add(lblConnectioninstance);
	    	
	    	JLabel lblTotalWords = new JLabel("Total Words");
	    	lblTotalWords.setBounds(176, 36, 68, 14);
	    	panel.add(lblTotalWords);
	    	
	    	JLabel lblInput = new JLabel("INPUT");
	    	lblInput.setBounds(10, 50, 46, 14);
	    	panel.add(lblInput);
	    	
	    	JLabel lblOutput = new JLabel("OUTPUT");
	    	lblOutput.setBounds(10, 64, 46, 14);
	    	panel.add(lblOutput);
	    	
	    	JLabel lblConfig = new JLabel("CONFIG");
	    	lblConfig.setBounds(10, 78, 46, 14);
	    	panel.add(lblConfig);
	    	
	    	JLabel lblInputInstance = new JLabel("101");
	    	lblInputInstance.setHorizontalAlignment(SwingConstants.CENTER);
	    	lblInputInstance.setBounds(66, 50, 100, 14);
	    	panel.add(lblInputInstance);
	    	
	    	JLabel lblOutputInstance = new JLabel("102");
	    	lblOutputInstance.setHorizontalAlignment(SwingConstants.CENTER);
	    	lblOutputInstance.setBounds(66, 64, 100, 14);
	    	panel.add(lblOutputInstance);
	    	
	    	JLabel lblConfigInstance = new JLabel("100");
	    	lblConfigInstance.setHorizontalAlignment(SwingConstants.CENTER);
	    	lblConfigInstance.setBounds(66, 78, 100, 14);
	    	panel.add(lblConfigInstance);
	    	
	    	// Count and byte labels start at "0" and are overwritten by each successful connect.
	    	inputCountLabel = new JLabel("0");
	    	inputCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    	inputCountLabel.setBounds(186, 50, 46, 14);
	    	panel.add(inputCountLabel);
	    	
	    	
	    	outputCountLabel = new JLabel("0");
	    	outputCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    	outputCountLabel.setBounds(186, 64, 46, 14);
	    	panel.add(outputCountLabel);
	    	
	    	configCountLabel = new JLabel("0");
	    	configCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    	configCountLabel.setBounds(186, 78, 46, 14);
	    	panel.add(configCountLabel);
	    	
	    	JLabel lblTotalBytes = new JLabel("Total Bytes");
	    	lblTotalBytes.setBounds(244, 36, 68, 14);
	    	panel.add(lblTotalBytes);
	    	
	    	inputBytesLabel = new JLabel("0");
	    	inputBytesLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    	inputBytesLabel.setBounds(242, 50, 58, 14);
	    	panel.add(inputBytesLabel);
	    	
	    	outputBytesLabel = new JLabel("0");
	    	outputBytesLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    	outputBytesLabel.setBounds(242, 64, 58, 14);
	    	panel.add(outputBytesLabel);
	    	
	    	configBytesLabel = new JLabel("0");
	    	configBytesLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    	configBytesLabel.setBounds(242, 78, 58, 14);
	    	panel.add(configBytesLabel);
	    	
	     
		}
}
