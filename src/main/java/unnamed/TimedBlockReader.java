/*
 * Runs one request and its reply as a unit with a time limit. It holds the register count, offset,
 * data and write flag that the next request will use.
 */
package unnamed;

import Serialio.SerialPortLocal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class TimedBlockReader {
	private RequestWriter writer;
	private ResponseReader reader;
	public final int BLOCK_SIZE = 18;

	public TimedBlockReader(SerialPortLocal port, Integer railPosition,
			Integer tableNumber) {
		assert port != null;
		assert 0 <= railPosition.intValue() && railPosition.intValue() <= 255;
		// The table number is capped at 127 because RequestWriter sets the top bit of that byte
		// for writes.
		assert 0 <= tableNumber.intValue() && tableNumber.intValue() <= 127;

		// instantiate writer
		writer = new RequestWriter(port);

		// instantiate reader
		reader = new ResponseReader(port);

		writer.setRailPosition(railPosition);
		writer.setTableNumber(tableNumber);
		writer.setNumRegisters(Integer.valueOf(BLOCK_SIZE));
		writer.setOffset(0);
	}

	public void setCount(Integer count) {
		assert 1 <= count.intValue() && count.intValue() <= BLOCK_SIZE;
		writer.setNumRegisters(count);
	}

	public void setOffset(Integer offset) {
		assert 0 <= offset.intValue();
		writer.setOffset(offset);
	}

	public int[] readValues() {
		return reader.getData();
	}

	public void writeValues(int[] data) {
		writer.setData(data);
	}

	public void setWrite(Boolean write) {
		writer.setWrite(write);
	}

	public boolean readWithTimeout() {
		// Each call gets a new worker thread, which shutdownNow interrupts when the call ends.
		ExecutorService executor = Executors.newSingleThreadExecutor();

		Future future = executor.submit(new ReadTask());

		short waitTime = 5;

		Boolean gotResponse = Boolean.valueOf(false);
		try {
			gotResponse = (Boolean) future.get(waitTime, TimeUnit.SECONDS);
		} catch (Exception e) {
			ErrorLogger.log(e);
			// A timeout or failed task returns false; stopping the reader lets its header loops
			// exit.
			reader.stop();
		} finally {
			executor.shutdownNow();
		}

		return gotResponse.booleanValue();
	}

	class ReadTask implements Callable {
		ReadTask() {
		}

		public Boolean run() {
			boolean ok = writer.send();
			if (ok) {
				reader.readResponse();
			}
			// The result only tells whether the request was sent; an exception from readResponse
			// instead makes future.get fail.
			return Boolean.valueOf(ok);
		}

		public Object call() {
			return run();
		}
	}

}
