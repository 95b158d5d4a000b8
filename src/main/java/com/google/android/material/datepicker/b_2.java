package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

/**
 * The app's copy of the date picker's calendar constraints: start {@link #start}, end {@link #end},
 * validator {@link #validator}, month to open at {@link #openAt} and first day of week
 * {@link #firstDayOfWeek}. Written as start, end, open-at, validator, first day of week; the shared
 * creator (kind 28) reads that.
 */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelCreator(28);

    public final q_2 start;
    public final q_2 end;
    public final d_2 validator;
    public final q_2 openAt;
    public final int firstDayOfWeek;

    public b_2(q_2 start, q_2 end, d_2 validator, q_2 openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.start, 0);
        dest.writeParcelable(this.end, 0);
        dest.writeParcelable(this.openAt, 0);
        dest.writeParcelable(this.validator, 0);
        dest.writeInt(this.firstDayOfWeek);
    }
}
