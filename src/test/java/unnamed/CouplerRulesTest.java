package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CouplerRulesTest {

	/** The coupler's device name maps to the model shown; other names pass unchanged. */
	@Test
	public void deviceModelFollowsTheDeviceName() {
		EthernetCommConfig config = new EthernetCommConfig(null);
		StringBuilder models = new StringBuilder();
		for (String name : new String[] {"BK7350", "BK9050", "BK9100", "BK9055-0000", "BK9055-1000", "NODE7"}) {
			config.setDeviceName(name);
			models.append(config.getDeviceModel()).append(' ');
		}
		assertEquals("PX-MOD PX-TCP1 PX-TCP2 PX-EIP1 PX-EIP1 NODE7 ", models.toString());
	}

	/** A write before any read has no registers to encode, so it fails. */
	@Test
	public void writeBeforeReadFails() {
		assertFalse(new EthernetCommConfig(null).write());
	}

	/** Typed text: digits only, at most the field's digit count, a leading '-' only where negatives are allowed. */
	@Test
	public void numericFieldKeepsDigitAndSignRules() throws Exception {
		NumericField octet = new NumericField(3);
		assertEquals("123", type(octet, "1234"));
		assertEquals("12", type(octet, "1a2."));
		assertEquals("-255", type(octet, "-255"));
		assertEquals("12", type(octet, "1-2"));
		octet.setAllowNegative(false);
		assertEquals("5", type(octet, "-5"));

		NumericField decimal = new NumericField(3, 3);
		assertEquals("12.34", type(decimal, "12.345"));
		assertEquals("1.2", type(decimal, "1.2."));
	}

	/** Types the text one key at a time into an emptied field, as the keyboard does. */
	private static String type(NumericField field, String keys) throws Exception {
		field.setText("");
		for (char c : keys.toCharArray())
			field.getDocument().insertString(field.getDocument().getLength(), String.valueOf(c), null);
		return field.getText();
	}
}
