/*
 * Bulletin item with no fields; writing it puts only the int 1 into the parcel.
 */
package app.bulletin;

import android.os.Parcel;
import android.os.Parcelable;

import app.interop.ParcelCreator;

import xq.Intrinsics;

public final class EmptyBulletin implements BulletinItem {
    public static final Parcelable.Creator<EmptyBulletin> CREATOR = new ParcelCreator(8);
    /**
     * equals is not overridden, so only this very instance is equal to EMPTY.
     */
    public static final EmptyBulletin EMPTY = new EmptyBulletin();

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "dest");
        parcel.writeInt(1);
    }
}
