/*
 * Stand-in for the commercial Serialio library's SerialConfig (not served by any registry): the
 * port name and line settings that SerialPortLocal hands on to jSerialComm. 8 data bits, 1 stop bit.
 */
package Serialio;

public class SerialConfig {
	/** Bit rates by code: setBitRate(8) is 19200. */
	private static final int[] BIT_RATES = {110, 150, 300, 600, 1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200, 230400, 460800, 921600};

	private final String portName;
	private int bitRate = 9600;
	private int parity = 0;

	public SerialConfig(String portName) {
		this.portName = portName;
	}

	public void setBitRate(int code) {
		bitRate = BIT_RATES[code];
	}

	/** 0 none, 1 odd, 2 even. */
	public void setParity(int code) {
		parity = code;
	}

	String getPortName() {
		return portName;
	}

	int getBitRate() {
		return bitRate;
	}

	int getParity() {
		return parity;
	}
}
