/*
 * Field-less widget model kept as one shared instance that parcels as a single int.
 */
package app.widgets2;

import android.os.Parcel;

import parcel.DataSource;

import xq.Intrinsics;

public final class EmptyModelWidget implements WidgetParcelable {
    public static final EmptyModelWidget INSTANCE = new EmptyModelWidget();

    public static final Creator<EmptyModelWidget> CREATOR = new DataSource(22);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes only the int 1; a reader through CREATOR must consume exactly this one value.
        dest.writeInt(1);
    }
}
