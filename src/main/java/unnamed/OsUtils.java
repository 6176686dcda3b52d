package unnamed;

/**
 * Basic utility class for determining the user-agent system.
 *  
 */
public final class OsUtils
{
	// Cached operating system name
	private static String osName = null;
	
	/**
	 * Returns the name string of the system use-agent
	 * 
	 * @return The name string of the system user-agent (e.g. "Windows 7")
	 */
	public static String getOsName()
	{
		// Read once, so later changes to os.name are not seen.
		if ( null == osName )
		{
			osName = System.getProperty( "os.name" );
		}
		return osName;
	}
	
	/**
	 * Returns a boolean flag if the user-agent is windows based of not.
	 * 
	 * @return True if the user-agent is a windows operating system, false otherwise.
	 */
	public static boolean isWindows()
	{
		// Case-sensitive prefix match on os.name.
		return (getOsName().startsWith("Windows") ? true : false);
	}
	
}
