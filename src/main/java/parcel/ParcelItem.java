/*
 * Holds an immutable seven-field item and writes it to an Android Parcel in a fixed order: index,
 * name, size, offset, enabled, visible, then tag. Any reader behind CREATOR must consume fields in
 * that same order.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

import support.ParcelHelper;

import xq.Intrinsics;

public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new p_2(14);
    public final boolean enabled;
    public final int index;
    public final String name;
    public final int offset;
    public final int size;
    public final Integer tag;
    public final boolean visible;

    /**
     * The argument order differs from the full constructor, with size before name; offset becomes
     * 0, both flags false and tag null.
     */
    public ParcelItem(int index, int size, String name) {
        this(index, name, size, 0, false, false, null);
    }

    public ParcelItem(int index, String name, int size, int offset, boolean enabled, boolean visible, Integer tag) {
        Intrinsics.e(name, "name");
        this.index = index;
        this.name = name;
        this.size = size;
        this.offset = offset;
        this.enabled = enabled;
        this.visible = visible;
        this.tag = tag;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "dest");
        parcel.writeInt(this.index);
        parcel.writeString(this.name);
        parcel.writeInt(this.size);
        parcel.writeInt(this.offset);
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        Integer num = this.tag;
        // A null tag is written as a bare 0, while a present tag goes through
        // ParcelHelper.writeFlaggedInt with 1 as its flag argument.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeFlaggedInt(parcel, 1, num);
        }
    }
}
