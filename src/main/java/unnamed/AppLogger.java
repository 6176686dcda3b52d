package unnamed;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * A static class that allows access to two log files, an error log and a debug log.
 */
public class AppLogger extends Logger
{

    // Resource related static variables
    private static final String userDir = System.getProperty( "user.dir" );
    /**
     * Computed once, on first use, by getLogPath.
     */
    private static String logBaseDir = null;

    // Error and warning levels shortened for better readability
    public static final Level SEVERE_LEVEL = Level.SEVERE;
    public static final Level WARNING_LEVEL = Level.WARNING;
    public static final Level INFO_LEVEL = Level.INFO;
    public static final Level FINEST_LEVEL = Level.FINEST;

    // Static flags that determine logging behavior
    private static boolean initialized = false;
    public static boolean consoleOutput = false;
    public static boolean fileOutput = true;
    public static boolean logEnabled = true;

    // Static initializer block to set up everything for general use
    static
    {
        // Runs once when the class loads. A failure is only printed, and the named loggers then
        // have no file handlers.
        try
        {
        	// Set up application data Logs directory
        	File logOutput = new File( getLogPath( "log" ) );
        	if ( !logOutput.exists() )
        	{
        		logOutput.mkdir();
        	}

        	// Error file output, 100000 bytes limit on each file with a rotating max of 2 files (error log)
        	Handler errorHandler = new FileHandler( ( new File( logOutput, "ExampleVendorErrorLog.txt" ) ).getPath(), 100000, 2, true );
        	// With a count of 2 and no %g in the name, FileHandler appends .0 and .1 to the file
        	// name; each log keeps at most 2 × 100000 = 200000 bytes, and append mode keeps
        	// entries from earlier runs.
        	errorHandler.setFormatter( new SimpleFormatter() );
        	Logger errorLog = Logger.getLogger( "error" );
        	errorLog.addHandler( errorHandler );
        	// Level.ALL lets logMessage pass every level through to the file.
        	errorLog.setLevel( Level.ALL );

        	// Debug file output, 100000 bytes limit on each file with a rotating max of 2 files (debug log)
         	Handler debugHandler = new FileHandler( ( new File( logOutput, "ExampleVendorDebugLog.txt" ) ).getPath(), 100000, 2, true );
        	debugHandler.setFormatter( new SimpleFormatter() );
        	Logger debugLog = Logger.getLogger( "debug" );
        	debugLog.addHandler( debugHandler );
        	debugLog.setLevel( Level.ALL );
        }
        catch ( Exception ex )
        {
        	// AppLogger should NOT be used to log errors when the logger cant be created!
        	ex.printStackTrace();
        }
    }

    private AppLogger()
    {
        super( null, null );
    }

    /**
     * Static method that logs the passed object using the level specified, to the error log for
     * severe and warning levels and to the debug log otherwise.
     *
     * @param level java.util.logging.Level value that specifies the severity level of an application error/log.
     * @param oLog The objects toString value to be logged into the error or debug log file.
     */
    public static void logMessage( Level level, Object oLog )
    {
        // Levels are compared by identity: only these two constants reach the error log, and any
        // other level, even a custom one above WARNING, goes to the debug log.
        if ( level == SEVERE_LEVEL || level == WARNING_LEVEL )
        {
        	Logger errLog = Logger.getLogger("error");
            // String.valueOf turns a null message into "null".
            errLog.log( level, String.valueOf( oLog ) );
        }
        else
        {
        	Logger debugLog = Logger.getLogger("debug");
        	debugLog.log( level, String.valueOf( oLog ) );
        	// FINEST messages are also echoed to standard output while the debug logger accepts
        	// that level.
        	if ( ( level == FINEST_LEVEL ) && debugLog.isLoggable( level ) )
            {
                System.out.println( oLog );
            }
        }
    }

    private static String getLogPath( String subDir )
    {
    	// If initLogPath leaves this null, as on Windows without ProgramData, new File(null,
    	// subDir) resolves against the working directory.
    	if ( null == logBaseDir )
    	{
    		initLogPath();
    	}
        File subDirPath = new File( logBaseDir, subDir );
        if ( !subDirPath.exists() )
        {
            subDirPath.mkdirs();
        }
        return subDirPath.getPath();
    }
    
    private static void initLogPath()
	{
		// Determine the user operating system
		if ( OsUtils.isWindows() )
		{
			// Use the ProgramData folder/environment variable, and create
			// the path to the log directory
			String programFilesPath = System.getenv( "ProgramData" );
			if ( ( null != programFilesPath ) && ( 0 != programFilesPath.length() ) )
			{
				File pathExists = new File( userDir );
				String folderName = pathExists.getName();
				String folderDir = pathExists.getParentFile().getName();
				File programDataFolder = new File( programFilesPath, folderDir );
				// Example: the working directory C:\Apps\Tool gives ProgramData\Apps\Tool,
				// mirroring the last two folder names.
				logBaseDir = new File( programDataFolder, folderName ).getPath();
				System.out.println( "ExampleVendorLogFilePath: " + logBaseDir );
			}
		} // windows environment
		else // other operating systems
		{
			// The leading and trailing separators in the child are folded into one path under
			// user.home.
			logBaseDir = ( new File( System.getProperty( "user.home" ),
					"/ExampleVendor/ProHMI/" ) ).getPath();
			System.out.println( "ExampleVendorLogFilePath: " + logBaseDir );
		}
	}
}
