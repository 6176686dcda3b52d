package unnamed;

import Serialio.SerialPortLocal;

/**
 * A class for writing to the system configuration block directly to configure the serial port settings.
 */
public class SerialPortSetup
{
	SerialPortLocal port;
		
	public SerialPortSetup(SerialPortLocal port)
	{
		this.port = port;
	}
	
	/**
	 * Sets the serial port settings of the system configuration block on the embedded controller.
	 *
	 * @return True if the operation was successful, false otherwise
	 */
	protected boolean configurePortSettings()
	{
		// Start success flag out as true, and take the logical AND of it with the return from each read
		boolean success = true;
		// Each step runs only if all earlier steps succeeded, so one failure stops the sequence.
		TimedBlockReader reader = new TimedBlockReader(port, 0, 99);
		
		reader.setWrite(true);
		reader.setCount(3); // We have three DWORDs to update
		// Three DWORDs starting at offset 1, so entries 1 to 3 are written.
		reader.setOffset(1);
		reader.writeValues(new int[]{1, 0xaffe, 0});
		// and do the write
		success &= reader.readWithTimeout();

		// Setup the serial port settings themselves
		if ( success )
		{
			reader.setCount(1); // We have one DWORD to update
			reader.setOffset(0);
			reader.writeValues(new int[]{0x101});
			success &= reader.readWithTimeout();
		}

		// This should make the new settings active
		if ( success )
		{
			reader.setWrite(false);
			// This step passes no values and covers four DWORDs from offset 0.
			reader.writeValues(null);
			reader.setCount(4);
			reader.setOffset(0);
			success &= reader.readWithTimeout();
		}
		
		return success;
	}

	/**
	 * A variation of configurePortSettings() that writes different port setting values.
	 * 
	 * @return True if the operation was successful, false otherwise
	 */
	protected boolean configurePortSettingsAlt()
	{
		// Start success flag out as true, and take the logical AND of it with the return from each read
		boolean success = true;
		TimedBlockReader reader = new TimedBlockReader(port, 0, 99);
		
		reader.setWrite(true);
		reader.setCount(3); // We have three DWORDs to update
		reader.setOffset(1);
		// Same sequence as configurePortSettings; only the second value written at offset 1
		// differs.
		reader.writeValues(new int[]{1, 0, 0});
		// and do the write
		success &= reader.readWithTimeout();

		// Setup the serial port settings themselves
		if ( success )
		{
			reader.setCount(1); // We have one DWORD to update
			reader.setOffset(0);
			reader.writeValues(new int[]{0x101});
			success &= reader.readWithTimeout();
		}

		// This should make the new settings active
		if ( success )
		{
			reader.setWrite(false);
			reader.writeValues(null);
			reader.setCount(4);
			reader.setOffset(0);
			success &= reader.readWithTimeout();
		}

		return success;
	}

	/**
	 * Verifies the port settings by setting them first and then testing communication on the serial port.
	 * 
	 * @return True if the operation was successful, false otherwise
	 */
	public boolean verifyPortSettings()
	{
		// First configure the settings
		boolean success = configurePortSettings();
		
		if ( success )
		{
			// A new reader for each step, so no reader settings carry over from
			// configurePortSettings.
			TimedBlockReader reader = new TimedBlockReader(port, 0, 99);
			reader.setWrite(Boolean.valueOf(true));
			reader.setCount(Integer.valueOf(3)); // We have three DWORDs to update
			reader.setOffset(Integer.valueOf(1));
			// Writes the same three values as the first step of configurePortSettingsAlt.
			reader.writeValues(new int[]{1, 0, 0});
			// and do the write
			success &= reader.readWithTimeout();
		}
		
		if ( success )
		{
			TimedBlockReader reader = new TimedBlockReader(port, 0, 99);
			reader.setWrite(Boolean.valueOf(true));
			reader.setCount(Integer.valueOf(1)); // We have one DWORD to read
			reader.setOffset(Integer.valueOf(0));
			reader.writeValues(new int[]{0x201});
			// Plain assignment matches &= here, because this block runs only when success is
			// already true.
			success = reader.readWithTimeout();
		}
		
		return success;
	}
}
