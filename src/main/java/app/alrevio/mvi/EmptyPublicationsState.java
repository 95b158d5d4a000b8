/*
 * A stateless Parcelable singleton. Writing stores one marker int. PublicationsParcelCreator kind
 * 0 reads that int back and returns INSTANCE instead of building a new object.
 */
package app.alrevio.mvi;

import android.os.Parcel;
import android.os.Parcelable;

import xq.Intrinsics;

public final class EmptyPublicationsState implements Parcelable {
    public static final EmptyPublicationsState INSTANCE = new EmptyPublicationsState();
    public static final Parcelable.Creator<EmptyPublicationsState> CREATOR = new PublicationsParcelCreator(0);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The marker is read and discarded by createFromParcel case 0, so both sides must stay
        // exactly one int wide.
        parcel.writeInt(1);
    }
}
