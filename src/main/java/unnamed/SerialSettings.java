package unnamed;

import Serialio.SerialPortLocal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The PX-MOD coupler's fieldbus port settings, in table 100 of rail 0 (43 registers, read and
 * written like EthernetCommConfig's):
 * register 30 baud code (0 = 1200, 1 = 2400, 2 = 4800, 3 = 9600, 4 = 19200, 5 = 38400,
 * 6 = 57600, 7 = 115200); register 31 flags (bit 0 ASCII mode, bit 1 odd parity, bit 2 two stop
 * bits); register 32 frame format (0 = 7 bits + parity, 1 = 8 bits no parity, 2 = 8 bits +
 * parity); register 33 RTU end of frame (ms); register 34 ASCII end of frame (ms). The other
 * registers are written back as read.
 */
public class SerialSettings extends ModbusRegister
{
	public enum FrameFormat
	{
		F7BitsPlusParity, F8BitsNoParity, F8BitsPlusParity
	}

	/**
	 * The ordinal is the baud code; the name without "B" is the rate.
	 */
	public enum BaudRate
	{
		B1200, B2400, B4800, B9600, B19200, B38400, B57600, B115200
	}

	private BaudRate baudRate;

	private boolean asciiMode;

	private boolean oddParity;

	private boolean twoStopBits;

	private FrameFormat frameFormat;

	private Integer rtuEndOfFrame;

	private Integer asciiEndOfFrame;

	private ModuleReader link;

	public SerialSettings(SerialPortLocal port)
	{
		this.link = new ModuleReader(port, 0, 100, 43);
	}

	@Override
	public void read()
	{
		link.readAll();
		ArrayList values = link.getValues();
		baudRate = BaudRate.values()[(Integer) values.get(30)];
		int flags = (Integer) values.get(31);
		asciiMode = isBitSet(0, flags);
		oddParity = isBitSet(1, flags);
		twoStopBits = isBitSet(2, flags);
		frameFormat = FrameFormat.values()[(Integer) values.get(32)];
		rtuEndOfFrame = (Integer) values.get(33);
		asciiEndOfFrame = (Integer) values.get(34);
	}

	@Override
	public boolean write()
	{
		ArrayList values = link.getValues();
		int flags = (Integer) values.get(31);
		flags = withBit(0, flags, asciiMode);
		flags = withBit(1, flags, oddParity);
		flags = withBit(2, flags, twoStopBits);
		values.set(30, baudRate.ordinal());
		values.set(31, flags);
		values.set(32, frameFormat.ordinal());
		values.set(33, rtuEndOfFrame);
		values.set(34, asciiEndOfFrame);
		return link.writeAll();
	}

	/**
	 * Keys are the rates as text, lowest first.
	 */
	public Map<String, BaudRate> getBaudRates()
	{
		Map<String, BaudRate> rates = new LinkedHashMap<String, BaudRate>();
		for (BaudRate rate : BaudRate.values())
		{
			rates.put(rate.name().substring(1), rate);
		}
		return rates;
	}

	public String getBaudRate()
	{
		return baudRate.name().substring(1);
	}

	public BaudRate getBaudRateRaw()
	{
		return baudRate;
	}

	public void setBaudRate(String baudRate)
	{
		this.baudRate = BaudRate.valueOf("B" + baudRate);
	}

	public boolean isAsciiMode()
	{
		return asciiMode;
	}

	public void setAsciiMode(boolean asciiMode)
	{
		this.asciiMode = asciiMode;
	}

	public Integer getRtuEndOfFrame()
	{
		return rtuEndOfFrame;
	}

	public void setRtuEndOfFrame(Integer rtuEndOfFrame)
	{
		this.rtuEndOfFrame = rtuEndOfFrame;
	}

	public Integer getAsciiEndOfFrame()
	{
		return asciiEndOfFrame;
	}

	public void setAsciiEndOfFrame(Integer asciiEndOfFrame)
	{
		this.asciiEndOfFrame = asciiEndOfFrame;
	}

	public FrameFormat getFrameFormat()
	{
		return frameFormat;
	}

	public void setFrameFormat(FrameFormat frameFormat)
	{
		this.frameFormat = frameFormat;
	}

	public boolean isOddParity()
	{
		return oddParity;
	}

	public void setOddParity(boolean oddParity)
	{
		this.oddParity = oddParity;
	}

	public boolean isTwoStopBits()
	{
		return twoStopBits;
	}

	public void setTwoStopBits(boolean twoStopBits)
	{
		this.twoStopBits = twoStopBits;
	}
}
