/*
 * Parcelable value identifying an information banner by numeric id and type string, such as the
 * "default" and "with_button" types the widget mapper assigns.
 */
package app.dashboard.events;

import android.os.Parcel;
import android.os.Parcelable;

import xq.Intrinsics;

public final class InformationBanner implements DashboardBanner {
    public static final Parcelable.Creator<InformationBanner> CREATOR = new BannerParcelableCreator(1);
    public final long bannerId;
    public final String bannerType;

    @Override
    public int describeContents() {
        return 0;
    }

    public InformationBanner(long bannerId, String bannerType) {
        Intrinsics.e(bannerType, "bannerType");
        this.bannerId = bannerId;
        this.bannerType = bannerType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InformationBanner)) {
            return false;
        }
        InformationBanner informationBanner = (InformationBanner) other;
        // Two banners with the same id but different types are not equal.
        return this.bannerId == informationBanner.bannerId && Intrinsics.a(this.bannerType, informationBanner.bannerType);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the id's high and low halves. Id 5 gives 5, and 5*31 = 155, which is
        // added to the type's string hash.
        return this.bannerType.hashCode() + (Long.hashCode(this.bannerId) * 31);
    }

    @Override
    public String toString() {
        return "InformationBanner(bannerId=" + this.bannerId + ", bannerType=" + this.bannerType + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "dest");
        // This long-then-string order must match kind 1 of BannerParcelableCreator.
        parcel.writeLong(this.bannerId);
        parcel.writeString(this.bannerType);
    }
}
