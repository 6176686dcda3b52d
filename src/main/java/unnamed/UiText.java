package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * This class simply looks up UI text from properties files based on a key value.
 */
public class UiText
{

	/**
	 * Only bundles that loaded are cached; a name that failed is retried on every call.
	 */
	private static HashMap bundleCache = new HashMap();
	
	public static String getText(String bundleName, String keyName, Object... args)
	{
		// Returned when the bundle or key is missing; lookup errors are swallowed below.
		String value = "UI Text Not Found";
		
		// try to get the value for the key
		try
		{
			PropertyResourceBundle bundle;
			if(bundleCache.containsKey(bundleName))
			{   // is the bundle already cached?
				bundle = (PropertyResourceBundle)bundleCache.get(bundleName);
			}
			else
			{   // must load the bundle and cache for later use
				bundle = loadBundle(bundleName);
			}
			// peek inside the bundle and get the text if it exists
			if(bundle != null)
			{
				value = bundle.getString(keyName);
			}
		}
		catch(Exception e){}
		// do special processing if parameters have been passed in
		if(args.length > 0)
		{
			// Looked up again without arguments, so a missing key yields the placeholder, which
			// MessageFormat returns unchanged. In patterns, a single quote must be doubled to
			// appear literally.
			String pattern = getText(bundleName, keyName);
			if(pattern != null && pattern.length() != 0)
			{
				return MessageFormat.format(pattern, args);
			}
			else
			{
				return pattern;
			}
		}
		// result does not need special processing
		return value;
	}

	private static PropertyResourceBundle loadBundle(String bundleName)
	{
		PropertyResourceBundle tempBundle = null;
		// load it
		try
		{
			// Only properties-backed bundles pass this cast; a class-based bundle fails here,
			// returns null and is not cached.
			tempBundle = (PropertyResourceBundle) ResourceBundle.getBundle(bundleName, Locale.getDefault());
			bundleCache.put(bundleName, tempBundle);
		}
		catch(Exception e){}
		return tempBundle;
	}
	
}
