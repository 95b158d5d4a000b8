package common;

import android.os.Parcel;

/**
 * R8 outline helpers: the closing step of a generated {@code toString}, and the presence-marked
 * write of a nullable int into a parcel.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    /** Appends the last (long) field and the closing character, and returns the text. */
    public static String appendLongAndClose(StringBuilder builder, long value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Writes the presence marker, then the value. */
    public static void writeNullableInt(Parcel dest, int marker, Integer value) {
        dest.writeInt(marker);
        dest.writeInt(value.intValue());
    }
}
