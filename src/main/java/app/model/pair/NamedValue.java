/*
 * Holds an immutable pair of strings, a name and a value, and writes both to a Parcel. The Parcel
 * constructor reads them back in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package app.model.pair;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

/**
 * Пара «название — значение», передаваемая через Parcel.
 */
public class NamedValue implements Parcelable {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static final Creator<NamedValue> CREATOR = new p_2(19);

    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return name + "='" + value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Name is written before value, and the Parcel constructor reads them in that same order,
        // so both methods must change together.
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }

    public NamedValue(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }
}
