package com.norlavia.android.comments.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text forms that the comments server expects.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The date in ISO 8601 form with the "T" separator and the zone offset. */
    public static String toTDateFormat(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date);
    }
}
