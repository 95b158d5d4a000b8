package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

/**
 * The app's copy of the date picker's calendar constraints: start {@link #a}, end {@link #b},
 * validator {@link #c}, month to open at {@link #d} and first day of week {@link #e}. Written as
 * start, end, open-at, validator, first day of week; the shared creator (kind 28) reads that.
 */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelCreator(28);

    public final q_2 a;
    public final q_2 b;
    public final d_2 c;
    public final q_2 d;
    public final int e;

    public b_2(q_2 start, q_2 end, d_2 validator, q_2 openAt, int firstDayOfWeek) {
        this.a = start;
        this.b = end;
        this.c = validator;
        this.d = openAt;
        this.e = firstDayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.a, 0);
        dest.writeParcelable(this.b, 0);
        dest.writeParcelable(this.d, 0);
        dest.writeParcelable(this.c, 0);
        dest.writeInt(this.e);
    }
}
