/*
 * Parcelable singleton for the empty state. It has no fields and writes one fixed int as its whole
 * payload.
 */
package loadstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

public final class ParcelableEmpty implements LoadState {
    public static final ParcelableEmpty INSTANCE;
    public static final Parcelable.Creator<ParcelableEmpty> CREATOR;

    public void writeToParcel(Parcel dest, int flags) {
        xq.j.e(dest, "dest");
        dest.writeInt(1);
    }

    /**
     * No file descriptors are written, so the result is 0.
     */
    public int describeContents() {
        return 0;
    }

    static {
        ParcelableEmpty instance = new ParcelableEmpty();
        INSTANCE = instance;
        CREATOR = new p_2(9);
    }
}
