/*
 * Widget model that carries one int and parcels as that int alone. It is compared, hashed and
 * printed by that same int.
 */
package app.widgets2;

import android.os.Parcel;

import parcel.DataSource;

import util.HashUtils;

import xq.Intrinsics;

public final class ModelWidget implements WidgetParcelable {
    public final int numberList;

    public ModelWidget(final int numberList) {
        this.numberList = numberList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The only value written; CREATOR must read back exactly one int.
        dest.writeInt(this.numberList);
    }

    public static final Creator<ModelWidget> CREATOR = new DataSource(21);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ModelWidget)) return false;

        ModelWidget other = (ModelWidget) obj;
        return numberList == other.numberList;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only numberList; for example, 3 hashes to 3.
        return Integer.hashCode(numberList);
    }

    @Override
    public String toString() {
        return HashUtils.closeWith(new StringBuilder("ModelWidget(numberList="), numberList, ')');
    }
}
