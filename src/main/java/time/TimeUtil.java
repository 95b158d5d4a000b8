package time;

/**
 * Checks on stored wall-clock times (milliseconds since the epoch).
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * True when less than intervalMillis has passed since timestampMillis; a stored 0 (never set)
     * is never fresh.
     */
    public static boolean isFresh(long timestampMillis, long intervalMillis) {
        return System.currentTimeMillis() - timestampMillis < intervalMillis;
    }
}
