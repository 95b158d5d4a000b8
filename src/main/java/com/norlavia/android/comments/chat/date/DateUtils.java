package com.norlavia.android.comments.chat.date;

import java.util.Calendar;

/** Day arithmetic of the chat list's date headers (local time). */
public final class DateUtils {

    private DateUtils() {
    }

    /** The start (local midnight) of the day the time in milliseconds falls on, in milliseconds. */
    public static long getDayStart(long timeMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
