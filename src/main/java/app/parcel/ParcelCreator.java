/*
 * Turns parcel data back into objects for the one type code fixed at construction, so each
 * instance serves a single class. Both createFromParcel and newArray switch on that code, and any
 * other code makes either call throw IllegalStateException.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.caption.ImageCaption;
import media.UriPair;
import photopicker.ImageItem;

/**
 * Parcelable.Creator shared by several parcelable types; the type code picks the class to read
 * (11: {@link UriPair}, 26: {@link ImageItem}, 28: {@link ImageCaption}).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Both methods must map this code to the same class, or the arrays made would not hold the
     * objects read.
     */
    private final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 11:
                return new UriPair(parcel);
            case 26:
                return new ImageItem(parcel);
            case 28:
                return new ImageCaption(parcel);
            default:
                throw new IllegalStateException("Unknown parcel type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Mirrors the createFromParcel switch, so a new type needs a case in both.
        switch (type) {
            case 11:
                return new UriPair[size];
            case 26:
                return new ImageItem[size];
            case 28:
                return new ImageCaption[size];
            default:
                throw new IllegalStateException("Unknown parcel type " + type);
        }
    }
}
