/*
 * Parcelable holding a mutable State that starts as Finished. Only a marker int is written, so the
 * state field is not carried through a parcel and comes back as Finished.
 */
package app.alrevio.mvi;

import android.os.Parcel;
import android.os.Parcelable;

import loadstate.State;
import loadstate.Finished;

import xq.Intrinsics;

public final class StateHolderModel implements Parcelable {
    public static final Parcelable.Creator<StateHolderModel> CREATOR = new PublicationsParcelCreator(1);
    public State state = Finished.INSTANCE;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(1);
    }
}
