package interop;

import android.os.Parcel;
import android.os.Parcelable;

import question.model.ProgressState;

/**
 * Parcelable creator shared by several classes; the number given at construction selects the
 * class it reads (22: {@link ProgressState}).
 */
public final class RangeCallback implements Parcelable.Creator {
    public final int kind;

    public RangeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 22:
                return new ProgressState(source);
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 22:
                return new ProgressState[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }
}
