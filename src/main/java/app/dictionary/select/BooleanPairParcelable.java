/*
 * Carries two flags through a Parcel. TypedParcelCreator code 2 rebuilds a new instance from the
 * two ints that writeToParcel stores.
 */
package app.dictionary.select;

import android.os.Parcel;
import android.os.Parcelable;

import xq.j;

public final class BooleanPairParcelable implements ParcelableItem {

    public static final Parcelable.Creator<BooleanPairParcelable> CREATOR = new TypedParcelCreator(2);
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BooleanPairParcelable(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "dest");
        // Each flag is written as int 1 or 0. Case 2 of TypedParcelCreator reads them back in this
        // same order, with any non-zero value meaning true.
        parcel.writeInt(this.firstFlag ? 1 : 0);
        parcel.writeInt(this.secondFlag ? 1 : 0);
    }
}
