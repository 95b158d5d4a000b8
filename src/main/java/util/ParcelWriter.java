package util;

import android.os.Parcel;

/**
 * Writes a present nullable value into a parcel after its presence marker.
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Writes the marker (1 for present), then the value. */
    public static void writeWithFlag(Parcel out, int marker, Integer value) {
        out.writeInt(marker);
        out.writeInt(value.intValue());
    }
}
