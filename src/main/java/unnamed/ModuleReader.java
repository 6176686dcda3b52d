/*
 * Reads or writes a run of registers in blocks of at most BLOCK_SIZE through a TimedBlockReader,
 * and keeps the values as one list. readAll fills the list in order and stops at the first failed
 * block. writeAll sends that same list back between port setup and verification, so it needs a
 * prior successful readAll.
 */
package unnamed;

import Serialio.SerialPortLocal;

import java.util.ArrayList;

public class ModuleReader {
	private ArrayList values;
	private TimedBlockReader blockReader;
	private SerialPortLocal port;
	private Integer startAddress;
	private Integer count;
	private Integer total;
	private SerialPortSetup writer;

	public ModuleReader(SerialPortLocal port, Integer startAddress, Integer count, Integer total) {
		super();
		this.port = port;
		this.startAddress = startAddress;
		this.count = count;
		this.total = total;
		
		// The start address becomes the block reader's rail position and the count its table
		// number; total is how many registers make up the run.
		this.blockReader = new TimedBlockReader(port, startAddress, count);
		this.writer = new SerialPortSetup(port);
	}

	public boolean readAll() {
		boolean okay = true;

		values = new ArrayList();

		// Clearing write mode and data makes each block a plain read request.
		blockReader.setWrite(Boolean.valueOf(false));

		blockReader.writeValues(null);

		// Full chunks first; offsets advance by 18, so a total of 54 gives offsets 0, 18 and 36.
		// The tail below reads what is left: 7 registers at 36 for a total of 43, none for 54.
		for (int i = 0; (i + blockReader.BLOCK_SIZE <= this.total.intValue()) && (okay); i += blockReader.BLOCK_SIZE) {
			// Inside this loop the count is always a full block, since i + BLOCK_SIZE never
			// exceeds total.
			blockReader
					.setCount(Integer.valueOf(Math.min(blockReader.BLOCK_SIZE,
							this.total.intValue() - i)));
			blockReader.setOffset(Integer.valueOf(i));
			// Once a block fails, okay stays false, the loop ends and the tail is skipped; values
			// keeps only the blocks read before it.
			okay &= blockReader.readWithTimeout();

			if (okay) {
				int[] chunkValues = blockReader.readValues();

				for (int j = 0; j < chunkValues.length; j++) {
					values.add(Integer.valueOf(chunkValues[j]));
				}
			}
		}

		if (okay) {
			int lastIndex = this.total.intValue() - this.total.intValue() % blockReader.BLOCK_SIZE;
			int lastCount = this.total.intValue() % blockReader.BLOCK_SIZE;

			blockReader.setOffset(Integer.valueOf(lastIndex));
			blockReader.setCount(Integer.valueOf(lastCount));
			okay &= blockReader.readWithTimeout();
			if (okay) {
				int[] chunkValues = blockReader.readValues();

				for (int j = 0; j < chunkValues.length; j++) {
					values.add(Integer.valueOf(chunkValues[j]));
				}
			}
		}
		return okay;
	}

	public boolean writeAll() {
		// Writing starts only if the port settings can be configured; otherwise nothing is sent
		// and false is returned.
		boolean okay = writer.configurePortSettings();

		if (okay) {
			blockReader.setWrite(Boolean.valueOf(true));

			// Totals below BLOCK_SIZE skip the full-block loop and go straight to the tail write.
			if (this.total.intValue() >= blockReader.BLOCK_SIZE) {
				blockReader.setCount(Integer.valueOf(blockReader.BLOCK_SIZE));

				// Every full chunk is written: with a total of 54 offsets 0, 18 and 36, with 255
				// offsets 0 to 234, and the tail writes the 3 registers left at 252.
				for (int i = 0; i + blockReader.BLOCK_SIZE <= this.total.intValue(); i += blockReader.BLOCK_SIZE) {
					blockReader.setOffset(Integer.valueOf(i));

					int[] chunkValues = new int[blockReader.BLOCK_SIZE];

					for (Integer j = Integer.valueOf(0); j.intValue() < blockReader.BLOCK_SIZE; j = Integer
							.valueOf(j.intValue() + 1)) {
						// values must hold at least total entries, as after a successful readAll,
						// or this get throws.
						chunkValues[j.intValue()] = ((Integer) values.get(i
								+ j.intValue())).intValue();
					}

					blockReader.writeValues(chunkValues);
					blockReader.readWithTimeout();
				}
			}

			int lastIndex = this.total.intValue() - this.total.intValue() % blockReader.BLOCK_SIZE;
			int lastCount = this.total.intValue() % blockReader.BLOCK_SIZE;

			blockReader.setOffset(Integer.valueOf(lastIndex));
			blockReader.setCount(Integer.valueOf(lastCount));

			int[] chunkValues = new int[lastCount];

			for (Integer i = Integer.valueOf(0); i.intValue() < lastCount; i = Integer
					.valueOf(i.intValue() + 1)) {
				chunkValues[i.intValue()] = ((Integer) values.get(lastIndex
						+ i.intValue())).intValue();
			}

			blockReader.writeValues(chunkValues);
			blockReader.readWithTimeout();

			okay &= writer.verifyPortSettings();
		}

		return okay;
	}

	public ArrayList getValues() {
		return values;
	}
}
