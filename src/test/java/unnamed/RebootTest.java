package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import coupler.CouplerStandIn;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RebootTest {

	/** Tools > Reboot while connected: the table-99 command sequence, ending with the restart, reaches the coupler. */
	@Test(timeout = 60000)
	public void rebootSendsTheCommandSequence() throws Exception {
		CouplerStandIn coupler = TestRig.startCoupler("PX-TCP1", 0x8401, 0);
		BrowsePanel panel = BrowsePanel.getInstance();
		try {
			TestRig.selectPort(TestRig.linkOf(coupler));
			panel.connect();
			int before = coupler.requests().size();
			RebootAction.getInstance().reboot();
			List<String> sent = coupler.requests();
			assertEquals(Arrays.asList(
					"rail 0 table 99 write offset 1 count 3 values [0x1 0xaffe 0x0]",
					"rail 0 table 99 write offset 0 count 1 values [0x101]",
					"rail 0 table 99 read offset 0 count 4 values [0x101 0x1 0xaffe 0x0]",
					"rail 0 table 99 write offset 1 count 3 values [0x1 0x0 0x0]",
					"rail 0 table 99 write offset 0 count 1 values [0x201]"), sent.subList(before, sent.size()));
		} finally {
			// The panel comes from getInstance and is used by other tests too, so it is
			// disconnected even when an assertion fails.
			panel.disconnect();
			coupler.close();
		}
	}

	/** Reboot and Coupler Config with nothing connected show the not-connected error. */
	@Test(timeout = 30000)
	public void deviceActionsWithoutConnectionShowTheError() throws Exception {
		// The constructor starts the watcher's thread, so it is already polling when the actions
		// show their boxes.
		TestRig.DialogWatcher watcher = new TestRig.DialogWatcher();
		try {
			RebootAction.getInstance().actionPerformed(null);
			CouplerConfigAction.getInstance().actionPerformed(null);
		} finally {
			watcher.finish();
		}
		// One message per action.
		assertEquals(2, watcher.messages().size());
		for (String message : watcher.messages())
			assertTrue(message.startsWith(TestRig.NOT_A_DEVICE));
	}
}
