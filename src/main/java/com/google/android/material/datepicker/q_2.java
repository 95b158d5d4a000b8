/*
 * Holds one month as a Calendar moved to its first day, and parcels it as two ints: the year, then
 * the zero-based month.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The app's copy of the date picker's month: {@link #firstOfMonth} is the first day of the month (UTC).
 * Written as year, then month.
 */
public final class q_2 implements Parcelable {
    public static final Parcelable.Creator<q_2> CREATOR = new Parcelable.Creator<q_2>() {
        @Override
        public q_2 createFromParcel(Parcel parcel) {
            int year = parcel.readInt();
            int month = parcel.readInt();
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // clear() zeroes every field, so a month read back from a parcel is midnight UTC on
            // day 1.
            calendar.clear();
            calendar.set(year, month, 1);
            return new q_2(calendar);
        }

        @Override
        public q_2[] newArray(int size) {
            return new q_2[size];
        }
    };

    public final Calendar firstOfMonth;

    public q_2(Calendar calendar) {
        // The clone leaves the caller's calendar unchanged. Its time of day and time zone survive
        // here but not a parcel round trip.
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        this.firstOfMonth = first;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.firstOfMonth.get(Calendar.YEAR));
        dest.writeInt(this.firstOfMonth.get(Calendar.MONTH));
    }
}
