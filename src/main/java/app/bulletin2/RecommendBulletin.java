/*
 * Recommendation entry that travels two ways: through kotlinx.serialization via
 * RecommendBulletinSerializer, and through Android Parcels. Six properties are non-null, while
 * recommendationType and rid may be null. The serializer collects a bitmask of the properties it
 * saw and hands it to the mask constructor, which rejects the object unless all eight appeared. No
 * equals or hashCode is overridden, so instances compare by identity.
 */
package app.bulletin2;

import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;
import app.recommendations2.BulletinCategory;
import runtime.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecommendBulletin implements Parcelable {
    /**
     * Gives callers access to the serializer instance for this class.
     */
    public static final RecommendBulletinCompanion Companion = new RecommendBulletinCompanion();
    public static final Parcelable.Creator<RecommendBulletin> CREATOR = new ParcelCreator(10);
    /**
     * Only slot 5 is filled: an enum serializer over every BulletinCategory constant. The other
     * slots stay null because the serializer uses the built-in string serializer for them.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, EnumsKt.createSimpleEnumSerializer("ru.mibevia.pdd.recommendations.domain.entity.BulletinCategory", BulletinCategory.values()), null, null};
    public final BulletinCategory bulletinCategory;
    public final String id;
    public final String label;
    public final String photoUrl;
    public final String price;
    public final String recommendationType;
    public final String rid;
    public final String url;

    /**
     * Each of the low eight bits stands for one property, and 255 sets them all. Example: a mask
     * of 191 lacks bit 64 (recommendationType), so it reaches the exception even though that
     * property may hold null.
     */
    public RecommendBulletin(int seenMask, String id, String label, String price, String photoUrl, String url, BulletinCategory bulletinCategory, String recommendationType, String rid) {
        // All eight properties are required when decoding.
        if (255 == (seenMask & 255)) {
            this.id = id;
            this.label = label;
            this.price = price;
            this.photoUrl = photoUrl;
            this.url = url;
            this.bulletinCategory = bulletinCategory;
            this.recommendationType = recommendationType;
            this.rid = rid;
            return;
        }
        // throwMissingFieldException always throws. The following throw only ends this path
        // abruptly, so the final fields need no assignment here.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 255, RecommendBulletinSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Direct constructor: nulls are rejected for the six required properties only.
     */
    public RecommendBulletin(String id, String label, String price, String photoUrl, String url, BulletinCategory bulletinCategory, String recommendationType, String rid) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(bulletinCategory, "bulletinCategory");
        this.id = id;
        this.label = label;
        this.price = price;
        this.photoUrl = photoUrl;
        this.url = url;
        this.bulletinCategory = bulletinCategory;
        this.recommendationType = recommendationType;
        this.rid = rid;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.price);
        dest.writeString(this.photoUrl);
        dest.writeString(this.url);
        // The category is parcelled by its constant name rather than its ordinal, so reordering
        // constants does not change what is written.
        dest.writeString(this.bulletinCategory.name());
        dest.writeString(this.recommendationType);
        dest.writeString(this.rid);
    }
}
