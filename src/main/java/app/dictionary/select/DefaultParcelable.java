/*
 * A field-less item shared as one instance. It writes a single int, 1, to a Parcel, and
 * TypedParcelCreator code 1 reads that int and returns the same instance.
 */
package app.dictionary.select;

import android.os.Parcel;
import android.os.Parcelable;

import xq.j;

public final class DefaultParcelable implements ParcelableItem {
    public static final DefaultParcelable instance = new DefaultParcelable();
    public static final Parcelable.Creator<DefaultParcelable> CREATOR = new TypedParcelCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "dest");
        parcel.writeInt(1);
    }
}
