/*
 * Encodes a register read or write request from the inherited message fields and sends it on the
 * serial port, draining output before returning.
 */
package unnamed;

import Serialio.SerialPortLocal;

import java.io.IOException;

public class RequestWriter extends RxMessage {
	public RequestWriter() {}
	public RequestWriter(SerialPortLocal port) { super(port); }

	/**
	 * Returns false when the request could not be built or sent.
	 */
	public boolean send() {
		boolean okay = true;
		assert getPort() != null;
		assert getPort().isOpen();

		try {
			buildRequest();
			getPort().putData(this.buffer, 0, this.buffer.length);
			getPort().txDrain();
		} catch (IOException e) {
			okay = false;
			e.printStackTrace();
		} catch (Throwable t) {
			// a request that cannot be built (no register count, more data than registers)
			okay = false;
		}

		return okay;
	}

	private void buildRequest() {
		assert this.numRegisters != null;
		assert this.tableNumber != null;
		assert (!this.write || this.data != null);
		assert (this.data == null || this.data.length == this.numRegisters
				.intValue());

		// Ten header bytes, two data bytes per register on a write, and a two-byte checksum: a
		// read is 12 bytes and a write of 18 registers is 48.
		this.byteCount = (12 + (this.write ? this.numRegisters.intValue() * 2
				: 0));

		this.buffer = new byte[this.byteCount];

		int i = 0;

		this.buffer[(i++)] = lowByte(253);
		this.buffer[(i++)] = lowByte(2);
		this.buffer[(i++)] = lowByte(this.byteCount);
		this.buffer[(i++)] = lowByte(this.messageID);
		this.buffer[(i++)] = lowByte(this.multipointAddress);
		this.buffer[(i++)] = lowByte(this.numRegisters.intValue());
		this.buffer[(i++)] = lowByte(82);
		this.buffer[(i++)] = lowByte(this.railPosition);
		// The table number uses the low seven bits; the top bit marks a write.
		this.buffer[(i++)] = lowByte(lowByte(this.tableNumber.intValue())
				| (this.write ? 128 : 0));
		this.buffer[(i++)] = lowByte(this.offset);

		if (this.data != null) {
			for (int value : this.data) {
				// Each register goes out low byte first.
				this.buffer[(i++)] = lowByte(value);
				this.buffer[(i++)] = highByte(value);
			}
		}

		this.byteSum = 0;
		// The checksum adds every preceding byte as an unsigned value and is stored low byte, then
		// high byte.
		for (int j = 0; j < i; j++)
			this.byteSum += (this.buffer[j] & 255);
		this.buffer[(i++)] = lowByte(this.byteSum);
		this.buffer[(i++)] = highByte(this.byteSum);

		assert i == this.byteCount;
	}
	
	@Override
	public String toString() {
		// Rebuilds the buffer so the text shows the current fields.
		buildRequest();
		return super.toString();
	}
}
