/*
 * Rebuilds dashboard banner values from a Parcel and allocates typed arrays for them. There is one
 * creator instance per banner class, chosen by kind. Each banner class holds a creator built with
 * its own kind, so the reads here must follow that class's writeToParcel order field for field.
 */
package app.dashboard.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.recommendations2.BulletinCategory;

import xq.Intrinsics;

public final class BannerParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the banner class: 0 geo, 1 information, 2 placeholder, 3 empty and 4 recommendation
     * bulletin. Any other value, such as the 5 used by HiddenBanner, means hidden.
     */
    public final int kind;

    public BannerParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.e(parcel, "parcel");
                // The read order cityId, hint, daysDelay mirrors GeoBanner.writeToParcel. The
                // constructor takes daysDelay before hint, so the values are held in locals first.
                int cityId = parcel.readInt();
                String hint = parcel.readString();
                int daysDelay = parcel.readInt();
                return new GeoBanner(cityId, daysDelay, hint);
            case 1:
                Intrinsics.e(parcel, "parcel");
                return new InformationBanner(parcel.readLong(), parcel.readString());
            case 2:
                Intrinsics.e(parcel, "parcel");
                // Consumes the single int that the singleton banners write, so the parcel position
                // stays aligned, then returns the shared instance.
                parcel.readInt();
                return PlaceholderBanner.INSTANCE;
            case 3:
                Intrinsics.e(parcel, "parcel");
                parcel.readInt();
                return EmptyBanner.INSTANCE;
            case 4:
                Intrinsics.e(parcel, "parcel");
                String bulletinId = parcel.readString();
                // The category travels as its enum name, and valueOf throws
                // IllegalArgumentException if the name matches no constant.
                BulletinCategory category = BulletinCategory.valueOf(parcel.readString());
                String recommendationType = parcel.readString();
                int position = parcel.readInt();
                return new RecommendationBulletin(bulletinId, category, recommendationType, position);
            default:
                Intrinsics.e(parcel, "parcel");
                parcel.readInt();
                return HiddenBanner.INSTANCE;
        }
    }

    @Override
    public Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new GeoBanner[i];
            case 1:
                return new InformationBanner[i];
            case 2:
                return new PlaceholderBanner[i];
            case 3:
                return new EmptyBanner[i];
            case 4:
                return new RecommendationBulletin[i];
            default:
                return new HiddenBanner[i];
        }
    }
}
