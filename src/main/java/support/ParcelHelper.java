package support;

import android.os.Parcel;

/**
 * Parcel writing step shared by the parcelable models.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    /** Writes the presence flag and then the value, so a reader can tell it from null. */
    public static void writeFlaggedInt(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
