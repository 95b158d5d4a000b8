package errors;

import java.util.HashMap;

import io.sentry.Sentry;

/**
 * Reports the app's handled errors to the crash reporting service, and describes them for the
 * analytics event of a handled exception.
 */
public class ErrorTracker extends platform.PlatformInfo implements app.logging.ErrorLogger {

    /** Sends a handled error to the crash reporting service. */
    public void report(Throwable error) {
        Sentry.captureException(error);
    }

    /** Logs a handled error: it is reported as {@link #report(Throwable)} does. */
    @Override
    public void log(Throwable error) {
        report(error);
    }

    /** The class and message of the exception. */
    public static String getDescription(Exception exception) {
        return exception.toString();
    }

    /** The exception's class and message, as event parameters. */
    public static HashMap<String, String> getExtras(Exception exception) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("exception", exception.getClass().getName());
        extras.put("message", String.valueOf(exception.getMessage()));
        return extras;
    }
}
