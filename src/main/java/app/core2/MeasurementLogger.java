package app.core2;

import android.util.Log;

/**
 * The measurement logger: its warnings channel writes to the log under the measurement tag.
 */
public class MeasurementLogger {
    public final Channel warnings = new Channel(Log.WARN);

    /** One log level of the measurement logger. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }
}
