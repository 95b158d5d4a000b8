package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

/**
 * A parcelable state holding a single int; the shared creator (kind 4) reads it back.
 */
public final class o_2 implements Parcelable {
    public static final Parcelable.Creator<o_2> CREATOR = new ParcelCreator(4);

    public int a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
    }
}
