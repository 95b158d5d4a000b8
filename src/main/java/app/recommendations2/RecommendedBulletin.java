/*
 * Value holder for one recommended bulletin: numeric id, title, integer price, optional image URL
 * and recommendation type, category, target URL and optional request id. equals compares all eight
 * fields and stops at the first mismatch, hashCode folds the same fields with the 31 multiplier,
 * and toString lists them in declaration order.
 */
package app.recommendations2;

import a0.HashUtils;

import xq.Intrinsics;

public final class RecommendedBulletin {
    public final long id;
    public final String title;
    public final int price;
    public final String imageUrl;
    public final String recommendationType;
    public final BulletinCategory bulletinCategory;
    public final String url;
    public final String rid;

    public RecommendedBulletin(
            long id,
            String title,
            int price,
            String imageUrl,
            String recommendationType,
            BulletinCategory bulletinCategory,
            String url,
            String rid
    ) {
        // Only title and url are rejected when null; imageUrl, recommendationType and rid may be
        // null and hash to 0, while bulletinCategory must be non-null because hashCode calls it.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");

        this.id = id;
        this.title = title;
        this.price = price;
        this.imageUrl = imageUrl;
        this.recommendationType = recommendationType;
        this.bulletinCategory = bulletinCategory;
        this.url = url;
        this.rid = rid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof RecommendedBulletin)) return false;

        RecommendedBulletin object = (RecommendedBulletin) other;

        if (this.id != object.id) return false;

        if (!Intrinsics.areEqual(this.title, object.title)) return false;

        if (this.price != object.price) return false;

        if (!Intrinsics.areEqual(imageUrl, object.imageUrl)) return false;

        if (!Intrinsics.areEqual(this.recommendationType, object.recommendationType)) return false;

        // bulletinCategory is compared by identity rather than with equals.
        if (this.bulletinCategory != object.bulletinCategory) return false;

        if (!Intrinsics.areEqual(this.url, object.url)) return false;

        if (!Intrinsics.areEqual(this.rid, object.rid)) return false; else return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits of id, so id 1 and id 2^32 both give 1.
        int hashCode = Long.hashCode(id);

        hashCode = hashCode * 31;
        int titleHashCode = title.hashCode();

        // Each field is added after multiplying by 31; with id 1, title hash t and price 100 this
        // gives ((31 + t) * 31 + 100) * 31 before imageUrl is added.
        hashCode = ((hashCode + titleHashCode) * 31 + price) * 31;

        String imgUrl = imageUrl;
        int imageHashCode = 0;
        if (imgUrl != null) { imageHashCode = imgUrl.hashCode(); } 

        hashCode = (hashCode + imageHashCode) * 31;

        String recType = recommendationType;
        int recommendHashCode = 0;
        if (recType != null) { recommendHashCode = recType.hashCode(); } 

        hashCode = (hashCode + recommendHashCode) * 31 + bulletinCategory.hashCode();

        hashCode = hashCode * 31 ;
        int urlHashCode = url.hashCode();

        hashCode = (hashCode + urlHashCode) * 31;

        String mRid = rid;
        int ridHashCode = 0;
        if (mRid != null) {
            ridHashCode = mRid.hashCode();
        }

        // rid is the last field, so it is added without a further multiply.
        hashCode = hashCode + ridHashCode;

        return hashCode;
    }

    @Override
    public final String toString() {
        return HashUtils.endToString(new StringBuilder("RecommendedBulletin(id=").append(this.id).append(", title=").append(this.title)
                .append(", price=").append(this.price).append(", imageUrl=").append(this.imageUrl).append(", recommendationType=").append(this.recommendationType)
                .append(", bulletinCategory=").append(this.bulletinCategory).append(", url=").append(this.url).append(", rid="), this.rid, ')');
    }
}
