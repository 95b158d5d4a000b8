/*
 * Immutable record of one saved recommendation bulletin, serialized with kotlinx.serialization.
 * SavedRecommendationBulletinSerializer, reached through Companion, decodes the eight properties
 * and ORs one bit per element into a mask. It hands that mask to the first constructor, which
 * rejects incomplete input; direct construction uses the plain constructor instead. equals,
 * hashCode and toString cover every property in the order id, title, price, imageUrl,
 * recommendationType, bulletinCategory, url, rid, which is also the element order of the serial
 * descriptor.
 */
package app.recommendations.saved;

import ru.mibevia.pdd.recommendations.infra.data.saved.SavedBulletinCategory;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class SavedRecommendationBulletin {
    public static final SavedRecommendationBulletinCompanion Companion = new SavedRecommendationBulletinCompanion();
    /**
     * Indexed by element position. Only slot 5, the category, holds a serializer, made from the
     * enum's values, and the serializer class reads it from here in both directions.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {
            null, null, null, null, null,
            wr.c1_2.e("ru.mibevia.pdd.recommendations.infra.data.saved.SavedBulletinCategory", SavedBulletinCategory.values()),
            null, null
    };
    public final SavedBulletinCategory bulletinCategory;
    public final long id;
    public final String imageUrl;
    public final int price;
    public final String recommendationType;
    public final String rid;
    public final String title;
    public final String url;

    // Used by the serializer: every one of the eight properties must have been read.
    public SavedRecommendationBulletin(int seenMask, long id, String title, int price, String imageUrl, String recommendationType, SavedBulletinCategory savedBulletinCategory, String url, String rid) {
        // Every element is required, even the nullable rid. Example: a payload lacking rid gives
        // mask 1+2+4+8+16+32+64 = 127, and 127 & 255 = 127 ≠ 255, so the call receives 127, 255
        // and the descriptor. The throw null stops the constructor if that call returns.
        if (255 != (seenMask & 255)) {
            wr.c1_2.k(seenMask, 255, SavedRecommendationBulletinSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.price = price;
        this.imageUrl = imageUrl;
        this.recommendationType = recommendationType;
        this.bulletinCategory = savedBulletinCategory;
        this.url = url;
        this.rid = rid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedRecommendationBulletin)) {
            return false;
        }
        SavedRecommendationBulletin savedRecommendationBulletin = (SavedRecommendationBulletin) other;
        if (this.id != savedRecommendationBulletin.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, savedRecommendationBulletin.title)) {
            return false;
        }
        if (this.price != savedRecommendationBulletin.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, savedRecommendationBulletin.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendationType, savedRecommendationBulletin.recommendationType)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison decides category equality.
        if (this.bulletinCategory != savedRecommendationBulletin.bulletinCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, savedRecommendationBulletin.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.rid, savedRecommendationBulletin.rid);
    }

    public int hashCode() {
        // Standard 31-multiplier chain in declaration order. imageUrl, recommendationType and rid
        // add 0 when null, while title, bulletinCategory and url are dereferenced directly and
        // must be set before hashing.
        int result = (((((((((((((Long.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.price)) * 31) + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31) + (this.recommendationType == null ? 0 : this.recommendationType.hashCode())) * 31) + this.bulletinCategory.hashCode()) * 31) + this.url.hashCode()) * 31) + (this.rid == null ? 0 : this.rid.hashCode());
        return result;
    }

    public String toString() {
        return "SavedRecommendationBulletin(id=" + this.id + ", title=" + this.title + ", price=" + this.price + ", imageUrl=" + this.imageUrl + ", recommendationType=" + this.recommendationType + ", bulletinCategory=" + this.bulletinCategory + ", url=" + this.url + ", rid=" + this.rid + ')';
    }

    /**
     * Only title and url are checked for null here; the other references are stored as given.
     */
    public SavedRecommendationBulletin(long id, String title, int price, String imageUrl, String recommendationType, SavedBulletinCategory savedBulletinCategory, String url, String rid) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.price = price;
        this.imageUrl = imageUrl;
        this.recommendationType = recommendationType;
        this.bulletinCategory = savedBulletinCategory;
        this.url = url;
        this.rid = rid;
    }
}
