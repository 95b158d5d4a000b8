package A9;

import android.os.Parcel;

/**
 * Parcel step shared by generated writeToParcel code: a presence marker, then an Integer's value.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static void writeIntegerValue(Parcel dest, int marker, Integer value) {
        dest.writeInt(marker);
        dest.writeInt(value);
    }
}
