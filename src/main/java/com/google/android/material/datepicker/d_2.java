package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

/**
 * The app's copy of the date picker's forward validator: days from {@link #point} (epoch millis) on
 * are valid. The shared creator's default kind reads the long back.
 */
public final class d_2 implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new ParcelCreator(29);

    public final long point;

    public d_2(long point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.point);
    }
}
