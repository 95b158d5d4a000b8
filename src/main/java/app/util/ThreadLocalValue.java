/*
 * Gives each thread its own lazily built value, chosen by the kind passed to the constructor: a
 * counter, random generators, an HTTP date formatter, a decimal formatter, a byte buffer, a flag,
 * graphics path objects or a small float array. initialValue runs on a thread's first get without
 * an earlier set, so objects that are unsafe to share are built once per thread.
 */
package app.util;

import android.graphics.Path;
import android.graphics.PathMeasure;


import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalValue<T> extends ThreadLocal<T> {
    // Selects which value each thread starts with.
    public final int kind;

    public ThreadLocalValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final T initialValue() {
        switch (this.kind) {
            case 0:
                return (T) Long.valueOf(0L);
            case 1:
                return (T) new Random();
            case 2:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields instead of rolling them over; UTC
                // with a literal GMT suffix matches the HTTP date format.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(okhttp3.internal.Util.UTC);
                return (T) simpleDateFormat;
            case 3:
                // Locale.ROOT keeps the decimal separator a dot on every device locale, with up to
                // 16 fraction digits and no trailing zeros.
                return (T) new DecimalFormat("#.################", DecimalFormatSymbols.getInstance(Locale.ROOT));
            case 4:
                return (T) new io.sentry.util.Random();
            case 5:
                return (T) ByteBuffer.allocate(8192 * 2);
            case 6:
                return (T) Boolean.FALSE;
            case 7:
                return (T) new PathMeasure();
            case 8:
                return (T) new Path();
            case 9:
                return (T) new Path();
            // Any kind outside 0 to 9 gets a four-element float array.
            default:
                return (T) new float[4];
        }
    }
}
