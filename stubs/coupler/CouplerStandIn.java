/*
 * Stand-in for the physical I/O coupler (a device; none is attached to these machines). It makes a
 * pseudo-terminal pair with socat, <link> for the program and <link>.dev for itself, opens its end
 * with jSerialComm and answers the program's register frames from a register store per table.
 *
 * Usage: java -cp <classes>:<jSerialComm jar> coupler.CouplerStandIn <link> <MODEL> <sig> ...
 *   MODEL: PX-MOD, PX-TCP1, PX-TCP2 or PX-EIP; sig: a terminal signature in hex (as in
 *   ModuleFactory), in rail order. The coupler's own signature comes first and 0 (bus end) last.
 *
 * Request: FD 02 len id addr count 52 rail table(bit 7 = write) offset [data lo,hi ...] sum lo,hi
 * Reply:   02 FD len id addr count 72 rail table(bit 7 as asked) offset  data lo,hi ...  sum lo,hi
 * len counts the whole frame (12 + 2 * count in a reply, which always carries the registers); sum
 * is the 16-bit sum of every byte before it. A request with a bad checksum gets no reply.
 *
 * Tables: 9 the rail (coupler signature, terminals, 0); 0 register 53 the Ethernet couplers'
 * second signature; 100 the communication settings (IP, mask, device name, gateway, MAC; on PX-MOD
 * the serial settings in registers 30 to 34); 99 takes commands. Every write is stored and read back.
 */
package coupler;

import com.fazecast.jSerialComm.SerialPort;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouplerStandIn {
	private final String linkPath;
	private final Map<Integer, int[]> tables = new HashMap<Integer, int[]>();
	private final List<String> requests = new ArrayList<String>();
	private Process socat;
	private SerialPort port;
	private Thread thread;
	private volatile boolean running;

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: coupler.CouplerStandIn <link> <PX-MOD|PX-TCP1|PX-TCP2|PX-EIP> <hex signature> ...");
			System.exit(2);
		}
		int[] signatures = new int[args.length - 2];
		for (int i = 2; i < args.length; i++)
			signatures[i - 2] = Integer.parseInt(args[i].replaceFirst("^0[xX]", ""), 16);
		CouplerStandIn coupler = start(args[0], args[1], signatures);
		System.out.println("coupler stand-in " + args[1] + " listening on " + args[0] + " (Ctrl+C ends it)");
		coupler.thread.join();
	}

	/** Makes the link, opens the stand-in's end and returns once it is listening. */
	public static CouplerStandIn start(String linkPath, String model, int... signatures) throws IOException {
		CouplerStandIn coupler = new CouplerStandIn(linkPath, model, signatures);
		coupler.open();
		return coupler;
	}

	private CouplerStandIn(String linkPath, String model, int[] signatures) {
		this.linkPath = linkPath;
		String name;
		int second = 0;
		if ("PX-MOD".equals(model))
			name = "BK7350";
		else if ("PX-TCP1".equals(model)) {
			name = "BK9050";
			second = 0x235a;
		} else if ("PX-TCP2".equals(model)) {
			name = "BK9100";
			second = 0x238c;
		} else if ("PX-EIP".equals(model)) {
			name = "BK9055-0000";
			second = 0x235f;
		} else
			throw new IllegalArgumentException("unknown model " + model + " (PX-MOD, PX-TCP1, PX-TCP2 or PX-EIP)");

		int[] rail = table(9);
		rail[0] = second == 0 ? 0x1CB6 : 0x2328;
		for (int i = 0; i < signatures.length && i < 254; i++)
			rail[i + 1] = signatures[i];
		table(0)[53] = second;

		int[] comm = table(100);
		ip(comm, 0, 192, 168, 1, 10);
		ip(comm, 2, 255, 255, 255, 0);
		for (int i = 0; i < name.length(); i++)
			comm[4 + i / 2] |= name.charAt(i) << (i % 2 == 0 ? 0 : 8);
		comm[14] = 1000;	// watchdog
		comm[16] = 0x3100;	// full duplex, auto speed, 100 Mbps
		ip(comm, 17, 192, 168, 1, 1);
		comm[24] = 1000;	// Modbus watchdog time
		comm[26] = 502;	// Modbus TCP port
		if (second == 0) {
			comm[30] = 4;	// 19200 baud
			comm[31] = 0;	// flags: RTU mode, not odd parity, one stop bit
			comm[32] = 1;	// 8 bits, no parity
			comm[33] = 5;	// RTU end of frame, ms
			comm[34] = 1000;	// ASCII end of frame, ms
		}
		comm[42] = 0x0001;	// MAC 00:01:05:12:34:56, last octets in register 40
		comm[41] = 0x0512;
		comm[40] = 0x3456;
	}

	/** IP a.b.c.d as two registers: b,a then d,c (high byte, low byte). */
	private static void ip(int[] registers, int at, int a, int b, int c, int d) {
		registers[at] = b << 8 | a;
		registers[at + 1] = d << 8 | c;
	}

	private synchronized int[] table(int number) {
		int[] registers = tables.get(number);
		if (registers == null) {
			registers = new int[512];
			tables.put(number, registers);
		}
		return registers;
	}

	public synchronized int register(int table, int offset) {
		return table(table)[offset];
	}

	/** The printed request lines so far. */
	public List<String> requests() {
		synchronized (requests) {
			return new ArrayList<String>(requests);
		}
	}

	private void open() throws IOException {
		File link = new File(linkPath);
		File dev = new File(linkPath + ".dev");
		for (File f : new File[] {link, dev})
			if (Files.isSymbolicLink(f.toPath()))
				f.delete();
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + link, "pty,raw,echo=0,link=" + dev)
				.redirectOutput(ProcessBuilder.Redirect.INHERIT).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		long end = System.currentTimeMillis() + 5000;
		while (!(link.exists() && dev.exists())) {
			if (!socat.isAlive() || System.currentTimeMillis() > end) {
				close();
				throw new IOException("socat did not make " + link + " and " + dev);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				close();
				throw new IOException(e);
			}
		}
		port = SerialPort.getCommPort(dev.getPath());
		port.disablePortConfiguration();	// a pseudo-terminal has no line settings
		port.setComPortTimeouts(SerialPort.TIMEOUT_READ_BLOCKING, 200, 0);
		if (!port.openPort()) {
			close();
			throw new IOException("cannot open " + dev);
		}
		running = true;
		thread = new Thread(new Runnable() {
			public void run() {
				serve();
			}
		}, "coupler stand-in " + linkPath);
		thread.setDaemon(true);
		thread.start();
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			public void run() {
				close();
			}
		}));
	}

	/** Stops answering, closes the port and ends socat (which removes the links). */
	public void close() {
		running = false;
		if (thread != null && thread != Thread.currentThread()) {
			try {
				thread.join(2000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		if (port != null && port.isOpen())
			port.closePort();
		if (socat != null) {
			socat.destroy();
			try {
				socat.waitFor();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Reads exactly n bytes into b at off; false when the stand-in stops or a frame stalls. */
	private boolean read(byte[] b, int off, int n, boolean wait) {
		int count = 0;
		long end = System.currentTimeMillis() + 1000;
		while (count < n && running) {
			int got = port.readBytes(b, n - count, off + count);
			if (got < 0) {
				System.err.println("coupler stand-in: " + linkPath + ".dev is gone, stopping");
				running = false;
				return false;
			}
			count += got;
			if (!wait && count < n && System.currentTimeMillis() > end)
				return false;
		}
		return count == n;
	}

	private void serve() {
		byte[] b = new byte[256];
		while (running) {
			// header FD 02
			if (!read(b, 0, 1, true) || (b[0] & 255) != 0xFD)
				continue;
			if (!read(b, 1, 1, false) || b[1] != 2)
				continue;
			if (!read(b, 2, 1, false))
				continue;
			int len = b[2] & 255;
			if (len < 12 || !read(b, 3, len - 3, false)) {
				print("bad frame length " + len + ", no reply");
				continue;
			}
			int sum = 0;
			for (int i = 0; i < len - 2; i++)
				sum += b[i] & 255;
			int count = b[5] & 255;
			int rail = b[7] & 255;
			int table = b[8] & 0x7f;
			boolean write = (b[8] & 0x80) != 0;
			int offset = b[9] & 255;
			String what = "rail " + rail + " table " + table + (write ? " write" : " read") + " offset " + offset + " count " + count;
			if ((sum & 0xFFFF) != ((b[len - 2] & 255) | (b[len - 1] & 255) << 8)) {
				print(what + " bad checksum, no reply");
				continue;
			}
			if (12 + count * 2 > 48 || (write && 12 + count * 2 != len)) {
				print(what + " bad register count, no reply");
				continue;
			}
			int[] values = new int[count];
			synchronized (this) {
				int[] registers = table(table);
				for (int i = 0; i < count; i++) {
					if (write)
						registers[offset + i] = (b[10 + 2 * i] & 255) | (b[11 + 2 * i] & 255) << 8;
					values[i] = registers[offset + i];
				}
			}
			StringBuilder line = new StringBuilder(what).append(" values [");
			for (int i = 0; i < count; i++)
				line.append(i == 0 ? "" : " ").append("0x").append(Integer.toHexString(values[i]));
			print(line.append("]").toString());
			reply(b, count, values);
		}
	}

	private void reply(byte[] request, int count, int[] values) {
		byte[] r = new byte[12 + count * 2];
		r[0] = 2;
		r[1] = (byte) 0xFD;
		r[2] = (byte) r.length;
		for (int i = 3; i < 10; i++)
			r[i] = request[i];
		r[6] = 0x72;
		for (int i = 0; i < count; i++) {
			r[10 + 2 * i] = (byte) values[i];
			r[11 + 2 * i] = (byte) (values[i] >> 8);
		}
		int sum = 0;
		for (int i = 0; i < r.length - 2; i++)
			sum += r[i] & 255;
		r[r.length - 2] = (byte) sum;
		r[r.length - 1] = (byte) (sum >> 8);
		port.writeBytes(r, r.length);
	}

	private void print(String line) {
		synchronized (requests) {
			requests.add(line);
		}
		System.out.println(line);
	}
}
