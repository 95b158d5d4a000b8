/*
 * Each channel writes through android.util.Log.println with its fixed priority and the tag "FA";
 * MeasurementCore.requireInitialized reads the initialized flag, which starts true.
 */
package measurement;

import android.util.Log;

/**
 * Measurement log with one channel per level.
 */
public final class MeasurementLog {

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warnings = new Channel(Log.WARN);
    boolean initialized = true;

    /** One log level of the measurement log. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        /**
         * The value is appended after a colon and space by string concatenation, so a null value
         * prints as "null".
         */
        public void logWithValue(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
