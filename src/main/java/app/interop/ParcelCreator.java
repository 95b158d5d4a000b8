package app.interop;

import android.os.Parcel;
import android.os.Parcelable;

import app.bulletin.Bulletin;
import app.bulletin.EmptyBulletin;

/**
 * Parcelable.Creator shared by the bulletin types; the type code picks the class to read
 * (7: {@link Bulletin}, 8: {@link EmptyBulletin}), in the order their writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 7: {
                long bulletinId = parcel.readLong();
                int position = parcel.readInt();
                return new Bulletin(parcel.readString(), position, bulletinId);
            }
            case 8:
                // The placeholder writes a single int; it is read and the shared instance returned.
                parcel.readInt();
                return EmptyBulletin.EMPTY;
            default:
                throw new IllegalStateException("Unknown parcel type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 7:
                return new Bulletin[size];
            case 8:
                return new EmptyBulletin[size];
            default:
                throw new IllegalStateException("Unknown parcel type " + type);
        }
    }
}
