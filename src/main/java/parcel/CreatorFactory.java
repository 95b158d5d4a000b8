package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.calroto.CalriBex;

/**
 * Parcelable creator shared by several models; {@link #kind} selects the model it reads. Each case
 * reads the fields in the order that the model's writeToParcel writes them.
 */
public final class CreatorFactory implements Parcelable.Creator {

    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 29:
                return new CalriBex(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readLong());
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 29:
                return new CalriBex[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }
}
