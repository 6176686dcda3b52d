/*
 * Reads one reply from the serial port by syncing on a two-byte header, then fills the inherited
 * message fields from it; stop() lets another thread end the wait.
 */
package unnamed;

import Serialio.SerialPortLocal;

import java.io.IOException;

public class ResponseReader extends RxMessage {
	/**
	 * Volatile because stop() is called from the thread that timed out while this reader loops on
	 * another.
	 */
	private volatile boolean stopped = false;
	
	public ResponseReader() {}
	public ResponseReader(SerialPortLocal port) { super(port); }

	public void readResponse() {
		assert getPort() != null;
		assert getPort().isOpen();
	    
		try {
			getPort().setTimeoutRx(1000);
		} catch (IOException e) {
			e.printStackTrace();
		}
	      
	    // A fresh zeroed buffer keeps the sync loops from matching a previous reply's header; 48
	    // bytes fit a reply with 18 registers.
	    buffer = new byte[48];
	    try {
	    	while (buffer[0] != 2 && !stopped) {
				getPort().getData(this.buffer, 0, 1);
			}
	    	
			while (buffer[1] != -3 && !stopped) {
				getPort().getData(this.buffer, 1, 1);
			}
			// stopped before a whole header arrived: read no further
			if (stopped)
				throw new IllegalStateException("stopped before a reply header arrived");
			
			getPort().getData(this.buffer, 2, 1);
			// The length byte is signed, so a length above 127 reads as negative and is rejected
			// below.
			byte len = this.buffer[2];
			if (len < 12 || len > this.buffer.length)
				throw new IllegalStateException("invalid response length: " + len);
			getPort().getData(this.buffer, 3, len - 3);
	      
			parseResponse();
		} catch (IOException e) {
			e.printStackTrace();
			// A port read error ends the whole process.
			System.exit(1);
		}
	}
	
	public void stop() {
		stopped = true;
	}
	
	
	private void parseResponse() {
		assert buffer[0] == 2;
		assert buffer[1] == -3;

		assert buffer[6] == 114;
		
		byte len = this.buffer[2];
		if (len < 12 || len > buffer.length)
			throw new IllegalStateException("invalid response length: " + len);
		// The registers must fit after the ten header bytes: a length of 48 allows at most 19.
		if (buffer[5] < 0 || 10 + buffer[5] * 2 > len)
			throw new IllegalStateException("invalid register count: " + buffer[5]);
		
		// checksum
		byteSum = 0;
		for (int i = 0; i < len - 2; i++) byteSum += (buffer[i] & 255);
		assert buffer[len - 2] == lowByte(byteSum);
		assert buffer[len - 1] == highByte(byteSum);		

		byteCount = buffer[2];
		messageID = buffer[3] & 255;
		multipointAddress = buffer[4] & 255;
		numRegisters = new Integer(buffer[5]);
		railPosition = buffer[7] & 255;
		tableNumber = buffer[8] & 0x7f;
		write = (buffer[8] & 0x80) == 0x80;
		offset = buffer[9] & 255;

		// data
		data = new int[numRegisters.intValue()];
		int i = 10;
		for (int j = 0; j < data.length; j++) {
			data[j] = buffer[(i++)] & 255;
			// Low byte first: bytes 0x34 then 0x12 give 0x1234.
			data[j] += (buffer[(i++)] & 255) << 8;
		}
	}
	
	
	@Override
	public String toString() {
		parseResponse();
		return super.toString();
	}
}
