package unnamed;

import java.util.prefs.Preferences;

/**
 * Gives the user preferences node for a name.
 */
public class PreferencesUtil {

	/**
	 * Dots in the name become path separators, so "a.b.C$D" is the node a/b/C$D under the user root.
	 */
	public static Preferences getPreferences(String node) {
		return Preferences.userRoot().node(node.replace('.', '/'));
	}
}
