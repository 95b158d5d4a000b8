/*
 * Stateless singleton banner descriptor. Parcelling writes one filler int, and kind 3 of the
 * creator discards it and returns INSTANCE.
 */
package app.dashboard.events;

import android.os.Parcel;
import android.os.Parcelable;

import xq.Intrinsics;

public final class EmptyBanner implements DashboardBanner {
    public static final EmptyBanner INSTANCE = new EmptyBanner();
    public static final Parcelable.Creator<EmptyBanner> CREATOR = new BannerParcelableCreator(3);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "dest");
        // This must stay exactly one int, the amount the creator reads back.
        parcel.writeInt(1);
    }
}
