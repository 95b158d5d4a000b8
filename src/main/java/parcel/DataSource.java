package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.widgets2.EmptyModelWidget;
import app.widgets2.ModelWidget;

import app.reviews.RalvoZo;

import question.data.Question2;

/**
 * Parcelable creator shared by several models; {@link #kind} selects the model it reads. Each case
 * reads the fields in the order that the model's writeToParcel writes them.
 */
public final class DataSource implements Parcelable.Creator {

    public final int kind;

    public DataSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 21:
                return new ModelWidget(parcel.readInt());
            case 22:
                // The fieldless singleton is written as a single int.
                parcel.readInt();
                return EmptyModelWidget.INSTANCE;
            case 23:
                return new RalvoZo(readNullableInt(parcel), readNullableInt(parcel), parcel.readString(),
                        parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readString(),
                        parcel.readString(), readNullableInt(parcel), readNullableInt(parcel),
                        readNullableInt(parcel), readNullableInt(parcel));
            case 24:
                return new Question2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt(), parcel.readString());
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 21:
                return new ModelWidget[size];
            case 22:
                return new EmptyModelWidget[size];
            case 23:
                return new RalvoZo[size];
            case 24:
                return new Question2[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    /** Reads a presence flag, then the value when the flag is not 0. */
    private static Integer readNullableInt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readInt();
    }
}
