package unnamed;

/**
 * The program's name and version, shown in the title bar.
 */
public class AppInfo {

	public static String getName() {
		return "Coupler Configurator";
	}

	public static String getVersion() {
		return "1.0";
	}
}
