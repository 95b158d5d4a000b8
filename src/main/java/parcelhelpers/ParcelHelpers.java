package parcelhelpers;

import android.os.Parcel;

/**
 * Parcel writing steps shared by the parcelable models.
 */
public final class ParcelHelpers {

    private ParcelHelpers() {
    }

    /** Writes the presence marker and then the value, so a reader can tell it from null. */
    public static void writeInteger(Parcel parcel, int marker, Integer value) {
        parcel.writeInt(marker);
        parcel.writeInt(value);
    }
}
