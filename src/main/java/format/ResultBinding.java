package format;

import java.util.Locale;

/**
 * Formatting of marathon result values for display.
 */
public final class ResultBinding {

    private ResultBinding() {
    }

    /**
     * Formats a duration in whole seconds as minutes and seconds, e.g. 75 gives "1:15".
     */
    public static String formatTime(Integer seconds) {
        int total = seconds == null ? 0 : seconds;
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }
}
