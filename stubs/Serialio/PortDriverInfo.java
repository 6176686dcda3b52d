/*
 * Stand-in for the commercial Serialio library's PortDriverInfo (not served by any registry): a
 * port's name with its driver's description and manufacturer, from SerialPortLocal.getDriverInfoList().
 */
package Serialio;

public class PortDriverInfo {
	private final String portName;
	private final String driverDesc;
	private final String driverMfgr;

	PortDriverInfo(String portName, String driverDesc, String driverMfgr) {
		this.portName = portName;
		this.driverDesc = driverDesc;
		this.driverMfgr = driverMfgr;
	}

	public String getPortName() {
		return portName;
	}

	public String getDriverDesc() {
		return driverDesc;
	}

	public String getDriverMfgr() {
		return driverMfgr;
	}
}
