package unnamed;

/**
 * Writes exceptions to the error log.
 */
public class ErrorLogger {

	public static void log(Exception e) {
		AppLogger.logMessage(AppLogger.SEVERE_LEVEL, e);
	}
}
