/*
 * Static conversions through TimeUnit, used without creating an instance.
 */
package com.norlavia.android.util.time;

import java.util.concurrent.TimeUnit;

/**
 * Converts time spans to milliseconds.
 */
public final class TimeCalculator {

    private TimeCalculator() {
    }

    /**
     * TimeUnit clamps overflow to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping.
     */
    public static long secondsToMillis(long seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }

    public static long minutesToMillis(long minutes) {
        return TimeUnit.MINUTES.toMillis(minutes);
    }
}
