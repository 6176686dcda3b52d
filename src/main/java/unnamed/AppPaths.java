package unnamed;

import java.io.File;

/**
 * Folders the program uses.
 */
public class AppPaths {

	/**
	 * The folder the program is installed in (it holds readme.txt): the working folder.
	 */
	public static File getInstallDirectory() {
		return new File(System.getProperty("user.dir"));
	}

	/**
	 * Where the CSV export chooser starts: the user's home folder.
	 */
	public static File getExportDirectory() {
		return new File(System.getProperty("user.home"));
	}
}
