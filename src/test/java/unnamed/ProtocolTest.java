package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Serialio.SerialConfig;
import Serialio.SerialPortLocal;

import coupler.CouplerStandIn;

import com.fazecast.jSerialComm.SerialPort;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

/** The rules the connect jobs rest on: signatures, request frames, reply checks. */
public class ProtocolTest {

	/** A bare pseudo-terminal pair: link for the program, link + ".dev" for the other end. */
	static Process socatPair(String link) throws Exception {
		Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + link, "pty,raw,echo=0,link=" + link + ".dev").start();
		for (int i = 0; i < 250 && !new File(link + ".dev").exists(); i++)
			Thread.sleep(20);
		return socat;
	}

	private static String model(int signature, Integer second) {
		ModuleConfig m = new ModuleFactory().createModuleBySignature(signature, second);
		return m.getModel() + (m.isReady() ? " ready" : "");
	}

	@Test
	public void signaturesMapToModules() {
		assertEquals("PX-144", model(0x8401, null));
		assertEquals("PX-412", model(0xFA2, null));
		assertEquals("PX-901", model(0, null));
		assertEquals("Unknown", model(0x1234, null));
		assertEquals("PX-MOD ready", model(0x1CB6, null));
		// the Ethernet couplers share one first signature; table 0 register 53 tells them apart
		assertEquals("PX-TCP1 ready", model(0x2328, 0x235a));
		assertEquals("PX-TCP2 ready", model(0x2328, 0x238c));
		assertEquals("PX-EIP ready", model(0x2328, 0x235f));
		assertEquals("Unknown", model(0x2328, 0x1234));
	}

	@Test
	public void requestFramesCarryLengthAndChecksum() {
		RequestWriter read = new RequestWriter();
		read.setRailPosition(0);
		read.setTableNumber(9);
		read.setNumRegisters(18);
		read.setOffset(36);
		read.toString();
		// FD 02 len id addr count 52 rail table offset, then the byte sum 0x19C low byte first
		assertArrayEquals(new byte[] {(byte) 0xFD, 2, 12, 0, 0, 18, 0x52, 0, 9, 36, (byte) 0x9C, 1}, read.buffer);

		RequestWriter write = new RequestWriter();
		write.setRailPosition(0);
		write.setTableNumber(100);
		write.setWrite(true);
		write.setNumRegisters(2);
		write.setOffset(4);
		write.setData(new int[] {0x1234, 0xABCD});
		write.toString();
		// table byte has bit 7 set; data low byte first; sum 0x409
		assertArrayEquals(new byte[] {(byte) 0xFD, 2, 16, 0, 0, 2, 0x52, 0, (byte) 0xE4, 4, 0x34, 0x12, (byte) 0xCD, (byte) 0xAB, 9, 4},
				write.buffer);

		// a request with no register count cannot be built, so it is not sent
		assertFalse(new RequestWriter().send());
	}

	/** A table moves in requests of at most 18 registers, each register read or written once. */
	@Test(timeout = 60000)
	public void tablesMoveEachRegisterOnce() throws Exception {
		CouplerStandIn coupler = TestRig.startCoupler("PX-MOD", 0x8401, 0);
		SerialPortLocal port = TestRig.openPort(coupler);
		try {
			ModuleReader rail = new ModuleReader(port, 0, 9, 20);
			assertTrue(rail.readAll());
			assertEquals(20, rail.getValues().size());
			assertEquals(0x8401, rail.getValues().get(1));

			ModuleReader table = new ModuleReader(port, 0, 5, 54);
			assertTrue(table.readAll());
			for (int i = 0; i < 54; i++)
				table.getValues().set(i, i + 1);
			assertTrue(table.writeAll());
			for (int i = 0; i < 54; i++)
				assertEquals(i + 1, coupler.register(5, i));
		} finally {
			port.close();
			coupler.close();
		}
	}

	@Test(timeout = 30000)
	public void repliesOfBadLengthAreRefused() throws Exception {
		String link = TestRig.newLink();
		Process socat = socatPair(link);
		final SerialPort dev = SerialPort.getCommPort(link + ".dev");
		dev.disablePortConfiguration();
		dev.setComPortTimeouts(SerialPort.TIMEOUT_READ_BLOCKING, 5000, 0);
		assertTrue(dev.openPort());
		SerialPortLocal port = new SerialPortLocal(new SerialConfig(link));
		try {
			TimedBlockReader reader = new TimedBlockReader(port, 0, 9);
			reader.setCount(4);
			// a length of 12 cannot hold the 4 registers the reply says it carries
			answer(dev, new byte[] {2, (byte) 0xFD, 12, 0, 0, 4, 0x72, 0, 9, 0, (byte) 0x8A, 1});
			long start = System.currentTimeMillis();
			assertFalse(reader.readWithTimeout());
			// shorter than header and checksum (a new reader: a refused one stays stopped)
			reader = new TimedBlockReader(port, 0, 9);
			answer(dev, new byte[] {2, (byte) 0xFD, 10, 0, 0, 0, 0x72, 0, 9, 0});
			assertFalse(reader.readWithTimeout());
			// refused when read, not left to time out
			assertTrue(System.currentTimeMillis() - start < 4000);
		} finally {
			port.close();
			dev.closePort();
			socat.destroy();
		}
	}

	/** Reads the 12-byte request on the other end, then sends the reply. */
	private static void answer(final SerialPort dev, final byte[] reply) {
		new Thread(new Runnable() {
			public void run() {
				byte[] request = new byte[12];
				if (dev.readBytes(request, 12) == 12)
					dev.writeBytes(reply, reply.length);
			}
		}).start();
	}
}
