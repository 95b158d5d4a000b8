package tracing;

import androidx.tracing.Trace;

/**
 * Trace section helpers: whether app tracing is on, and a section label cut to the 127 characters
 * the platform accepts.
 */
public final class TraceUtils {

    private static final int MAX_LABEL_LENGTH = 127;

    private TraceUtils() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static String truncatedLabel(String label) {
        return label.length() <= MAX_LABEL_LENGTH ? label : label.substring(0, MAX_LABEL_LENGTH);
    }
}
