package support;

import android.os.Parcel;

/**
 * Small steps shared by generated parcel and toString code.
 */
public final class CodeUtils {

    private CodeUtils() {
    }

    /** Writes the presence marker, then the value of a nullable Integer. */
    public static void writePresentInt(Parcel parcel, int marker, Integer value) {
        parcel.writeInt(marker);
        parcel.writeInt(value);
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
