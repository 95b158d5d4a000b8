/*
 * A Parcelable value holding the dashboard's bulletin list and its deeplink. CREATOR reads the
 * list first, through Bulletin.CREATOR, and then the deeplink, in the same order writeToParcel
 * writes them. equals and hashCode cover both fields and accept a null deeplink.
 */
package bulletin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import bulletins.Bulletin;

/**
 * The recommended bulletins loaded for the dashboard, with the deeplink that opens all of them.
 */
public final class Bulletins implements Parcelable {

    public static final Creator<Bulletins> CREATOR = new Creator<Bulletins>() {
        @Override
        public Bulletins createFromParcel(Parcel parcel) {
            ArrayList<Bulletin> items = parcel.createTypedArrayList(Bulletin.CREATOR);
            return new Bulletins(items, parcel.readString());
        }

        @Override
        public Bulletins[] newArray(int size) {
            return new Bulletins[size];
        }
    };

    public final List<Bulletin> items;
    /** Null when there is nothing more to open. */
    public final String deeplink;

    public Bulletins(List<Bulletin> items, String deeplink) {
        this.items = items;
        this.deeplink = deeplink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeString(deeplink);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bulletins)) {
            return false;
        }
        Bulletins that = (Bulletins) other;
        // The lists are compared element by element with Bulletin.equals, and Objects.equals
        // treats two null deeplinks as equal.
        return items.equals(that.items) && Objects.equals(deeplink, that.deeplink);
    }

    @Override
    public int hashCode() {
        // A null deeplink adds 0; for example, an empty list (hash 1) with a null deeplink gives 1
        // * 31 + 0 = 31.
        return items.hashCode() * 31 + Objects.hashCode(deeplink);
    }

    @Override
    public String toString() {
        return "Bulletins(items=" + items + ", deeplink=" + deeplink + ')';
    }
}
