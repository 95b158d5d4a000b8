/*
 * Base class for saved view states that wrap a parent Parcelable. EMPTY_STATE marks the absence of
 * a parent state, and the two constructors translate between EMPTY_STATE and null in opposite
 * directions.
 */
package app.ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.n3_2;

public abstract class ParcelableSuperState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public final Parcelable superState;
    public static final Parcelable.Creator<ParcelableSuperState> CREATOR = new n3_2(11);

    public ParcelableSuperState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }

    /**
     * null is rejected, so callers pass EMPTY_STATE when there is no parent state; it is stored as
     * null.
     */
    public ParcelableSuperState(Parcelable superState) {
        if(superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        else {
            Parcelable readSuperState;
            if(superState == EMPTY_STATE) {
                readSuperState = null;
            }
            else {
                readSuperState = superState;
            }
            this.superState = readSuperState;
        }
    }

    /**
     * A null read from the parcel becomes EMPTY_STATE, so this constructor never leaves superState
     * null.
     */
    public ParcelableSuperState(Parcel in, ClassLoader loader) {
        Parcelable readSuperState = in.readParcelable(loader);
        if(readSuperState == null) {
            readSuperState = EMPTY_STATE;
        }
        this.superState = readSuperState;
    }
}
