/*
 * Connects in @Before to a coupler that carries four modules. The tests then check the module map
 * read from the rail, the enabled states of the actions, the release of the port and Reload
 * Config. recorder keeps the new value of each connection change under the lock of the changes
 * list, and changes() returns a copy. railReads() counts the rail-table reads the coupler logged,
 * so reloadReadsTheRailAgain can compare the count before and after a reload.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fazecast.jSerialComm.SerialPort;

import coupler.CouplerStandIn;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Tools > Connect, Disconnect and Reload Config against the coupler stand-in. */
public class ConnectTest {
	private final BrowsePanel panel = BrowsePanel.getInstance();
	/**
	 * The listener may fire on any thread, so every access goes through synchronized (changes).
	 */
	private final List<Object> changes = new ArrayList<Object>();
	private final PropertyChangeListener recorder = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			synchronized (changes) {
				changes.add(evt.getNewValue());
			}
		}
	};
	private CouplerStandIn coupler;

	@Before
	public void connect() throws Exception {
		ConnectAction.getInstance();
		DisconnectAction.getInstance();
		// The coupler model, four module signatures and a closing 0. connectReadsTheRail expects
		// six models from this rail.
		coupler = TestRig.startCoupler("PX-TCP1", 0x8401, 0x8402, 0xBBA, 0xFA2, 0);
		TestRig.selectPort(TestRig.linkOf(coupler));
		// The listener is added before connect, so the first change, true, is recorded.
		panel.addConnectionListener(recorder);
		panel.connect();
	}

	@After
	public void close() {
		panel.disconnect();
		coupler.close();
	}

	/**
	 * Counts each logged request that contains "table 9 read".
	 */
	private int railReads() {
		int n = 0;
		for (String line : coupler.requests())
			if (line.contains("table 9 read"))
				n++;
		return n;
	}

	private List<Object> changes() {
		synchronized (changes) {
			// Returns a copy taken under the lock, so an assertion never sees a list that is still
			// being added to.
			return new ArrayList<Object>(changes);
		}
	}

	@Test(timeout = 30000)
	public void connectReadsTheRail() {
		assertTrue(panel.isConnected());
		List<String> models = new ArrayList<String>();
		for (Object m : panel.getModuleMap().getModules())
			models.add(((ModuleConfig) m).getModel());
		assertEquals("[PX-TCP1, PX-144, PX-244-n, PX-312, PX-412, PX-901]", models.toString());
		assertTrue(panel.getModuleInfo() instanceof EthernetCommConfig);
		assertTrue(railReads() > 0);
		assertEquals("[true]", changes().toString());
		assertFalse(ConnectAction.getInstance().isEnabled());
		assertTrue(DisconnectAction.getInstance().isEnabled());
	}

	@Test(timeout = 30000)
	public void disconnectClosesThePort() throws Exception {
		// Runs on the EDT, as the menu item would.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				DisconnectAction.getInstance().actionPerformed(null);
			}
		});
		assertFalse(panel.isConnected());
		assertArrayEquals(new Object[] {true, false}, changes().toArray());
		assertTrue(ConnectAction.getInstance().isEnabled());
		assertFalse(DisconnectAction.getInstance().isEnabled());
		// the program let go of the port: it opens again (jSerialComm locks an open port)
		SerialPort port = SerialPort.getCommPort(TestRig.linkOf(coupler));
		// With configuration disabled, jSerialComm opens the port without applying line settings.
		// Only whether the port opens is tested.
		port.disablePortConfiguration();
		assertTrue(port.openPort());
		port.closePort();
	}

	@Test(timeout = 60000)
	public void reloadReadsTheRailAgain() throws Exception {
		// before holds the reads made by the connect in @Before. A reload repeats the whole read,
		// so 3 reads become 6. The changes true, false, true show that the reload disconnects and
		// then connects again.
		int before = railReads();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ReloadConfigAction.getInstance().actionPerformed(null);
			}
		});
		assertTrue(panel.isConnected());
		assertEquals(2 * before, railReads());
		assertArrayEquals(new Object[] {true, false, true}, changes().toArray());
	}
}
