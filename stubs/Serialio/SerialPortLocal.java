/*
 * Stand-in for the commercial Serialio library's SerialPortLocal (not served by any registry),
 * handing on to jSerialComm. The port list is jSerialComm's ports plus those named in the system
 * property serialio.ports (comma list of path=Manufacturer), since the OS does not enumerate a
 * pseudo-terminal.
 */
package Serialio;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortInvalidPortException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SerialPortLocal {
	private final SerialConfig config;
	private final SerialPort port;
	private int timeoutRx = 0;

	/** Opens the port; a port that cannot be opened (missing, or in use) throws IOException. */
	public SerialPortLocal(SerialConfig config) throws IOException {
		this.config = config;
		try {
			port = SerialPort.getCommPort(config.getPortName());
		} catch (SerialPortInvalidPortException e) {
			throw new IOException("no such port: " + config.getPortName(), e);
		}
		open();
	}

	public void open() throws IOException {
		int parity = config.getParity() == 1 ? SerialPort.ODD_PARITY : config.getParity() == 2 ? SerialPort.EVEN_PARITY : SerialPort.NO_PARITY;
		port.setComPortParameters(config.getBitRate(), 8, SerialPort.ONE_STOP_BIT, parity);
		port.setFlowControl(SerialPort.FLOW_CONTROL_DISABLED);
		// A pseudo-terminal has no line to set (and refuses parity on a second open), so it is left as made.
		if (new File(config.getPortName()).getCanonicalPath().startsWith("/dev/pts/"))
			port.disablePortConfiguration();
		if (!port.openPort())
			throw new IOException("cannot open port " + config.getPortName() + " (error " + port.getLastErrorCode() + ")");
		setTimeoutRx(timeoutRx);
	}

	public boolean isOpen() {
		return port.isOpen();
	}

	public void close() throws IOException {
		if (!port.closePort())
			throw new IOException("cannot close port " + config.getPortName());
	}

	public void putData(byte[] buffer, int offset, int length) throws IOException {
		if (port.writeBytes(buffer, length, offset) != length)
			throw new IOException("cannot write to port " + config.getPortName());
	}

	/** Waits until the bytes written have left the port. */
	public void txDrain() throws IOException {
		try {
			while (port.isOpen() && port.bytesAwaitingWrite() > 0)
				Thread.sleep(1);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Blocks until length bytes have arrived or the Rx timeout has passed, and returns the count
	 * read. A closed port reads nothing.
	 */
	public int getData(byte[] buffer, int offset, int length) throws IOException {
		int count = 0;
		long end = System.currentTimeMillis() + timeoutRx;
		while (count < length && port.isOpen()) {
			int n = port.readBytes(buffer, length - count, offset + count);
			if (n < 0)
				break;
			count += n;
			if (System.currentTimeMillis() >= end)
				break;
		}
		return count;
	}

	/** The timeout holds for reads even where the device refuses the line settings (a pseudo-terminal). */
	public void setTimeoutRx(int millis) throws IOException {
		timeoutRx = millis;
		port.setComPortTimeouts(SerialPort.TIMEOUT_READ_BLOCKING, millis, 0);
	}

	public static String[] getPortList() throws IOException {
		PortDriverInfo[] infos = getDriverInfoList();
		String[] names = new String[infos.length];
		for (int i = 0; i < infos.length; i++)
			names[i] = infos[i].getPortName();
		return names;
	}

	public static PortDriverInfo[] getDriverInfoList() throws IOException {
		List<PortDriverInfo> infos = new ArrayList<PortDriverInfo>();
		for (SerialPort p : SerialPort.getCommPorts())
			// ports opened by path show up as "User-Specified Port"; the OS did not list them
			if (!"User-Specified Port".equals(p.getPortDescription()))
				infos.add(new PortDriverInfo(p.getSystemPortName(), p.getPortDescription(), p.getManufacturer()));
		for (String entry : System.getProperty("serialio.ports", "").split(",")) {
			if (entry.trim().isEmpty())
				continue;
			int eq = entry.indexOf('=');
			String path = (eq < 0 ? entry : entry.substring(0, eq)).trim();
			String mfgr = eq < 0 ? "" : entry.substring(eq + 1).trim();
			infos.add(new PortDriverInfo(path, "Serial Port", mfgr));
		}
		return infos.toArray(new PortDriverInfo[infos.size()]);
	}
}
