package unnamed;

/**
 * A serial port found by the port scan. Only enabled ports may be connected to.
 */
public class PortEntry {

	private String name;
	private String description;
	private boolean enabled;

	public PortEntry(String name, String description, boolean enabled) {
		this.name = name;
		this.description = description;
		this.enabled = enabled;
	}

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Lists show the description.
	 */
	public String toString() {
		return description;
	}
}
