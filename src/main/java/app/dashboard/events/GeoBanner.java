/*
 * Parcelable value describing a geo banner by city id, days delay and an optional hint, with
 * equality and hashing over all three fields.
 */
package app.dashboard.events;

import android.os.Parcel;
import android.os.Parcelable;

import xq.Intrinsics;

public final class GeoBanner implements DashboardBanner {
    public static final Parcelable.Creator<GeoBanner> CREATOR = new BannerParcelableCreator(0);
    public final int cityId;
    public final int daysDelay;
    public final String hint;

    @Override
    public int describeContents() {
        return 0;
    }

    public GeoBanner(int cityId, int daysDelay, String hint) {
        this.cityId = cityId;
        this.hint = hint;
        this.daysDelay = daysDelay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoBanner)) {
            return false;
        }
        GeoBanner geoBanner = (GeoBanner) other;
        // Compares hint with the same helper used for the other nullable fields in this package,
        // while the int fields use ==.
        return this.cityId == geoBanner.cityId && Intrinsics.a(this.hint, geoBanner.hint) && this.daysDelay == geoBanner.daysDelay;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (cityId*31 + hint hash)*31 + daysDelay, counting a null hint as
        // 0. For example, cityId 2, no hint and daysDelay 3 give 62*31 + 3 = 1925.
        int hashCode = Integer.hashCode(this.cityId) * 31;
        String hint = this.hint;
        return Integer.hashCode(this.daysDelay) + ((hashCode + (hint == null ? 0 : hint.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "GeoBanner(cityId=" + this.cityId + ", hint=" + ((Object) this.hint) + ", daysDelay=" + this.daysDelay + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "dest");
        // Writes cityId, hint, daysDelay. Kind 0 of BannerParcelableCreator reads them back in
        // this exact order, so both places must change together.
        parcel.writeInt(this.cityId);
        parcel.writeString(this.hint);
        parcel.writeInt(this.daysDelay);
    }
}
