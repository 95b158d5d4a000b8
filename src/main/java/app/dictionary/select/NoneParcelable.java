/*
 * A field-less instance shared as one object, and a plain Parcelable rather than a ParcelableItem.
 * It writes one int, and TypedParcelCreator code 0 reads it back and returns the same instance.
 */
package app.dictionary.select;

import android.os.Parcel;
import android.os.Parcelable;

import xq.j;

public final class NoneParcelable implements Parcelable {
    public static final NoneParcelable instance = new NoneParcelable();
    public static final Parcelable.Creator<NoneParcelable> CREATOR = new TypedParcelCreator(0);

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
