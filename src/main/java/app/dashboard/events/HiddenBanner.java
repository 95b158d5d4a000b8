/*
 * Stateless singleton banner descriptor. Parcelling writes one filler int, and any creator kind
 * outside 0 to 4 discards it and returns INSTANCE.
 */
package app.dashboard.events;

import android.os.Parcel;
import android.os.Parcelable;

import xq.Intrinsics;

public final class HiddenBanner implements DashboardBanner {
    public static final HiddenBanner INSTANCE = new HiddenBanner();
    public static final Parcelable.Creator<HiddenBanner> CREATOR = new BannerParcelableCreator(5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "dest");
        // This must stay exactly one int, because the default branch of the creator reads one int
        // back.
        parcel.writeInt(1);
    }
}
