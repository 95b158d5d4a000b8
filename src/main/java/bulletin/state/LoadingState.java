/*
 * Single-instance state with no fields. It is set on a reset event and is the value handed to the
 * saved-state delegate, and its parcel form is a lone int 1.
 */
package bulletin.state;

import android.os.Parcel;

import parcel.ParcelCreator;

import xq.j;

public final class LoadingState implements ParcelableState {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j.e(out, "dest");
        out.writeInt(1);
    }

    public static final Creator<LoadingState> CREATOR = new ParcelCreator(14);

    public static final LoadingState INSTANCE = new LoadingState();
}
