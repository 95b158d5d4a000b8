package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for firebase-perf's Trace (library not served): a named trace, read back from a parcel. */
public class Trace implements Parcelable {

    private final String name;

    public Trace(Parcel parcel, boolean isDataOnly) {
        this.name = parcel.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
