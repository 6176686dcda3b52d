/*
 * Mirrors a device's Ethernet settings held in a register block indexed 0 to 42 as typed fields.
 * read() refreshes the block through a ModuleReader and decodeFields unpacks the addresses, the
 * device name, flags and timings. write() runs encodeFields to pack the fields back over the
 * values the reader holds, then writes the whole block, so registers and bits that no field maps
 * keep what was last read. IpAddress and MacAddress objects are updated in place by decoding, and
 * the getters hand out those same objects, so edits to them reach the next write.
 */
package unnamed;

import Serialio.SerialPortLocal;

public class EthernetCommConfig extends ModbusRegister
{
	public class IpAddress
	{
		private Integer value = 0;

		public void setValue(int value)
		{
			this.value = value;
		}

		public int getOctet1()
		{
			// The unsigned shift >>> matters because the first octet shares a byte with the sign
			// bit: 192 comes back as 192, not as a negative number.
			return (this.value & 0xff000000) >>> 24;
		}

		/**
		 * Each setter expects 0 to 255. The octet is cleared and the shifted value added, so
		 * larger values carry upward; setOctet2(256) raises the first octet by one.
		 */
		public void setOctet1(int t)
		{
			this.value = (this.value & ~0xff000000) + (t << 24);
		}

		public int getOctet2()
		{
			return (this.value & 0xff0000) >>> 16;
		}

		public void setOctet2(int t)
		{
			this.value = (this.value & ~0xff0000) + (t << 16);
		}

		public int getOctet3()
		{
			return (this.value & 0xff00) >>> 8;
		}

		public void setOctet3(int t)
		{
			this.value = (this.value & ~0xff00) + (t << 8);
		}

		public int getOctet4()
		{
			return (this.value & 0xff);
		}

		public void setOctet4(Integer fourthOctet)
		{
			// Unlike the other setters there is no shift, and a null argument throws on unboxing.
			this.value = (this.value & ~0xff) + fourthOctet;
		}

		@Override
		public String toString()
		{
			// For the value 0xC0A8010A this gives 192.168.1.10.
			return "" + getOctet1() + "." + getOctet2() + "." + getOctet3() + "." + getOctet4();
		}

		public IpAddress(Integer value)
		{
			this.value = value;
		}
	}

	/**
	 * Holds six octets as boxed Integers, all null until setOctets runs; getOctets returns the
	 * live array, so changes made to it are what encodeFields writes.
	 */
	public class MacAddress
	{
		private Integer[] value = new Integer[6];

		public Integer[] getOctets()
		{
			return value;
		}

		public void setOctets(Integer one, Integer two, Integer three, Integer four, Integer five, Integer six)
		{
			// A fresh array is made on each call, so an array returned earlier by getOctets no
			// longer tracks the address.
			this.value = new Integer[6];
			this.value[0] = one;
			this.value[1] = two;
			this.value[2] = three;
			this.value[3] = four;
			this.value[4] = five;
			this.value[5] = six;
		}

		@Override
		public String toString()
		{
			StringBuffer ip = new StringBuffer();
			for (int i = 0; i < 6; i++)
			{
				if (i > 0)
				{
					ip.append(":");
				}
				// Each octet prints as two uppercase hex digits, so 10 becomes 0A; a null octet,
				// as before the first decode, prints as null.
				ip.append(String.format("%02X", value[i]));
			}
			return ip.toString();
		}
	}

	private IpAddress ipAddress = new IpAddress(0);
	
	private IpAddress netMask = new IpAddress(0);
	
	private String deviceName;
	
	private Integer watchdog;
	
	private Boolean enableModbusTCP;
	
	private Boolean enableAMSADS;
	
	private Boolean ethernetFullDuplex;
	
	private Boolean enableAutoSpeed;
	
	private Boolean enable100MBPS;
	
	private IpAddress gateWayIP = new IpAddress(0);
	
	private Integer modbusWatchdogTime;
	
	private Boolean fieldbusError;
	
	private Integer modbusTCPPortNum;
	
	private Integer adsConnectionDuration;
	
	private Integer modbusConnectionDuration;
	
	private Boolean fastModbusTCP;
	
	private MacAddress macAddress = new MacAddress();

	/**
	 * Its value list is the shared buffer that decodeFields reads and encodeFields rewrites.
	 */
	private ModuleReader link;
	
	private void decodeFields()
	{
		// Fields are read by fixed index from this copy, so the list must hold at least 43 values,
		// as after read(), or indexing throws.
		Integer[] data = (Integer[]) link.getValues().toArray(new Integer[link.getValues().size()]);

		// Each address spans two registers, the first holding the first two octets; both pass
		// through swapBytes before packWords joins them.
		ipAddress.setValue(packWords(swapBytes(data[0]), swapBytes(data[1])));
		netMask.setValue(packWords(swapBytes(data[2]), swapBytes(data[3])));

		// device name: two characters per register, low byte first
		char[] buf = new char[20];
		// Registers 4 to 13 give 20 characters; trim then removes every char up to U+0020 at both
		// ends, so trailing NUL padding as well as spaces is dropped.
		for (int i = 0, n = 4; i < 20; i += 2, n++)
		{
			buf[i] = (char) extractLowByte(data[n]);
			buf[i + 1] = (char) extractHighByte(data[n]);
		}
		deviceName = String.copyValueOf(buf, 0, 20).trim();
		watchdog = data[14];

		// These two bits are inverted: a set bit reads as disabled, and encodeFields writes the
		// negation back.
		enableModbusTCP = !isBitSet(0, data[15]);
		enableAMSADS = !isBitSet(1, data[15]);

		ethernetFullDuplex = isBitSet(8, data[16]);
		enableAutoSpeed = isBitSet(12, data[16]);
		enable100MBPS = isBitSet(13, data[16]);
		gateWayIP.setValue(packWords(swapBytes(data[17]), swapBytes(data[18])));

		// Registers 19 to 23 and 30 to 39 are not decoded, and encodeFields leaves them as read.
		modbusWatchdogTime = data[24];

		fieldbusError = isBitSet(0, data[25]);

		modbusTCPPortNum = data[26];

		adsConnectionDuration = data[27];

		modbusConnectionDuration = data[28];

		fastModbusTCP = isBitSet(0, data[29]);

		// The MAC is stored in reverse register order: register 42 supplies the first two octets
		// and register 40 the last two, the high byte first within each.
		macAddress.setOctets(extractHighByte(data[42]), extractLowByte(data[42]), extractHighByte(data[41]), extractLowByte(data[41]), extractHighByte(data[40]), extractLowByte(data[40]));
	}

	/**
	 * read() must have run first: the flags are negated and so unboxed, and deviceName is
	 * dereferenced, so nulls left from before the first decode throw, which write() catches.
	 */
	private void encodeFields()
	{
		Integer[] data = (Integer[]) link.getValues().toArray(new Integer[link.getValues().size()]);

		data[0] = packBytes(ipAddress.getOctet2(), ipAddress.getOctet1());
		data[1] = packBytes(ipAddress.getOctet4(), ipAddress.getOctet3());

		data[2] = packBytes(netMask.getOctet2(), netMask.getOctet1());
		data[3] = packBytes(netMask.getOctet4(), netMask.getOctet3());

		char[] chars = deviceName.toCharArray();
		// Ten registers hold the name two characters each: a full pair is packed, a lone final
		// character becomes the whole register value, and later registers are zero, so characters
		// past the twentieth are cut off.
		for (int i = 0, j = 4; j <= 13; j++, i += 2)
		{
			if (i + 1 <= chars.length - 1)
			{
				data[j] = packBytes(chars[i + 1], chars[i]);
			}
			else if (i <= chars.length - 1)
			{
				data[j] = (int) chars[i];
			}
			else
			{
				data[j] = 0;
			}
		}

		data[14] = watchdog;

		// Each call starts from the register's current value, so the second call builds on the
		// result of the first.
		data[15] = withBit(0, data[15], !enableModbusTCP);
		data[15] = withBit(1, data[15], !enableAMSADS);

		data[16] = withBit(8, data[16], ethernetFullDuplex);
		data[16] = withBit(12, data[16], enableAutoSpeed);
		data[16] = withBit(13, data[16], enable100MBPS);

		data[17] = packBytes(gateWayIP.getOctet2(), gateWayIP.getOctet1());
		data[18] = packBytes(gateWayIP.getOctet4(), gateWayIP.getOctet3());

		data[24] = modbusWatchdogTime;

		data[25] = withBit(0, data[25], fieldbusError);

		data[26] = modbusTCPPortNum;

		data[27] = adsConnectionDuration;

		data[28] = modbusConnectionDuration;

		data[29] = withBit(0, data[29], fastModbusTCP);

		Integer[] mac = macAddress.getOctets();
		data[42] = packBytes(mac[0], mac[1]);
		data[41] = packBytes(mac[2], mac[3]);
		data[40] = packBytes(mac[4], mac[5]);

		// The list is rebuilt with exactly 43 entries, indices 0 to 42, before write() calls
		// writeAll.
		link.getValues().clear();
		for (int i = 0; i <= 42; i++)
		{
			link.getValues().add(data[i]);
		}
	}

	@Override
	public String toString()
	{
		return "BKCouplerEthernetCommConfig \n ipAddress=" + ipAddress + "\n netMask=" + netMask + "\n deviceName=" + deviceName + "\n watchdog=" + watchdog + "\n enableModbusTCP=" + enableModbusTCP
				+ "\n enableAMSADS=" + enableAMSADS + "\n EthernetFullDuplex=" + ethernetFullDuplex + "\n enableAutoSpeed=" + enableAutoSpeed + "\n e100MBPS=" + enable100MBPS + "\n gateWayIP=" + gateWayIP
				+ "\n modbusWatchdogTime=" + modbusWatchdogTime + "\n fieldbusError=" + fieldbusError + "\n modbusTCPPortNum=" + modbusTCPPortNum + "\n ADSConnectionDuration=" + adsConnectionDuration
				+ "\n ModbusConnectionDuration=" + modbusConnectionDuration + "\n FastModbusTCP=" + fastModbusTCP + "\n MACAddress=" + macAddress;
	}

	@Override
	public void read()
	{
		// read() catches nothing, so a failure in either step reaches the caller.
		link.readAll();
		decodeFields();
	}

	@Override
	public boolean write()
	{
		// Starting at true makes the outcome equal writeAll's return whenever nothing throws.
		boolean result = true;
		try
		{
			// If encoding throws, the exception is logged, writeAll is not reached and the write
			// fails.
			encodeFields();
			result &= link.writeAll();
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
			result = false;
		}

		return result;
	}

	public EthernetCommConfig(SerialPortLocal port)
	{
		this.link = new ModuleReader(port, 0, 100, 43);
	}

	/**
	 * Known device names map to a model string, two names sharing one; any other name, or null
	 * before read(), is returned unchanged.
	 */
	public String getDeviceModel()
	{
		if ("BK7350".equals(deviceName))
		{
			return "PX-MOD";
		}
		else if ("BK9050".equals(deviceName))
		{
			return "PX-TCP1";
		}
		else if ("BK9100".equals(deviceName))
		{
			return "PX-TCP2";
		}
		else if ("BK9055-0000".equals(deviceName) || "BK9055-1000".equals(deviceName))
		{
			return "PX-EIP1";
		}
		return deviceName;
	}

	public MacAddress getMacAddress()
	{
		return macAddress;
	}

	public IpAddress getIpAddress()
	{
		return ipAddress;
	}

	public IpAddress getNetMask()
	{
		return netMask;
	}

	public Integer getModbusWatchdogTime()
	{
		return modbusWatchdogTime;
	}

	public void setModbusWatchdogTime(Integer modbusWatchdogTime)
	{
		this.modbusWatchdogTime = modbusWatchdogTime;
	}

	public IpAddress getGateWayIP()
	{
		return gateWayIP;
	}

	public void setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
	}
}
