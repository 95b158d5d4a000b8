/*
 * Stateless singleton banner descriptor. Parcelling writes one filler int, and kind 2 of the
 * creator discards it and returns INSTANCE.
 */
package app.dashboard.events;

import android.os.Parcel;
import android.os.Parcelable;

import xq.Intrinsics;

public final class PlaceholderBanner implements DashboardBanner {
    public static final PlaceholderBanner INSTANCE = new PlaceholderBanner();
    public static final Parcelable.Creator<PlaceholderBanner> CREATOR = new BannerParcelableCreator(2);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "dest");
        // This must stay exactly one int, the amount the creator reads and throws away.
        parcel.writeInt(1);
    }
}
