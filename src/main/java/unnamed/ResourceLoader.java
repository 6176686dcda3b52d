package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Loads images, class-path resources and UI text. Paths are class-path paths without a leading
 * slash, e.g. "apps/images/16x16.png".
 */
public class ResourceLoader {

	public static URL getResource(String path) {
		return ResourceLoader.class.getClassLoader().getResource(path);
	}

	public static Image loadImage(String path) {
		return Toolkit.getDefaultToolkit().getImage(getResource(path));
	}

	/**
	 * The text for a key in a properties bundle, e.g. ("apps/uilabels/MenuBar", "FILE_MENU").
	 */
	public static String getString(String bundle, String key) {
		return UiText.getText(bundle, key);
	}
}
