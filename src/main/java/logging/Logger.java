package logging;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

/**
 * The app's log: static helpers that write tagged lines to logcat, and a shared {@link #instance}
 * under the app's tag for components that log through an object.
 */
public final class Logger {

    public static final String TAG = "App";

    public static final Logger instance = new Logger(TAG);

    /** The application context, set once at start. */
    public static volatile Context appContext;

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public Logger() {
        this(TAG);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void debug(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs an error that was caught and handled. */
    public static void log(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
