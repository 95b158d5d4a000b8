/*
 * Parcelable value identifying a recommended bulletin by id, category, optional recommendation
 * type and position, with equality and hashing over all four fields. The widget mapper produces it
 * from a recommendation widget. Kind 4 of BannerParcelableCreator rebuilds it from a parcel.
 */
package app.dashboard.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.recommendations2.BulletinCategory;

import xq.Intrinsics;

public final class RecommendationBulletin implements DashboardBanner {
    public static final Parcelable.Creator<RecommendationBulletin> CREATOR = new BannerParcelableCreator(4);
    public final String bulletinId;
    public final BulletinCategory bulletinCategory;
    public final String recommendationType;
    public final int position;

    @Override
    public int describeContents() {
        return 0;
    }

    public RecommendationBulletin(String bulletinId, BulletinCategory bulletinCategory, String recommendationType, int position) {
        Intrinsics.e(bulletinId, "bulletinId");
        Intrinsics.e(bulletinCategory, "bulletinCategory");
        this.bulletinId = bulletinId;
        this.bulletinCategory = bulletinCategory;
        // The recommendation type may be null, which hashCode and toString both allow for.
        this.recommendationType = recommendationType;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationBulletin)) {
            return false;
        }
        RecommendationBulletin recommendationBulletin = (RecommendationBulletin) other;
        return Intrinsics.a(this.bulletinId, recommendationBulletin.bulletinId) && this.bulletinCategory == recommendationBulletin.bulletinCategory && Intrinsics.a(this.recommendationType, recommendationBulletin.recommendationType) && this.position == recommendationBulletin.position;
    }

    @Override
    public int hashCode() {
        // The hash is ((id*31 + category)*31 + type)*31 + position, with a null type counted as 0.
        // The category term is an enum identity hash, so results vary between process runs.
        int hashCode = ((this.bulletinId.hashCode() * 31) + this.bulletinCategory.hashCode()) * 31;
        String type = this.recommendationType;
        return Integer.hashCode(this.position) + ((hashCode + (type == null ? 0 : type.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "RecommendationBulletin(bulletinId=" + this.bulletinId + ", bulletinCategory=" + this.bulletinCategory + ", recommendationType=" + ((Object) this.recommendationType) + ", position=" + this.position + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "dest");
        parcel.writeString(this.bulletinId);
        // The category is written by name and read back with valueOf, so renaming a constant makes
        // parcels written under the old name fail to read.
        parcel.writeString(this.bulletinCategory.name());
        // Parcel.writeString accepts null, which is how an absent recommendation type survives the
        // round trip.
        parcel.writeString(this.recommendationType);
        parcel.writeInt(this.position);
    }
}
