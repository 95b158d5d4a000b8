/*
 * Value holder for recommended bulletins tied to a location, with an optional request id, a
 * category and an optional deeplink; equals, hashCode and toString all cover the same five fields.
 */
package app.recommendations2;

import a0.HashUtils;

import java.util.List;

import geo.GeoLocation;

import xq.Intrinsics;

public final class Recommendations {
    public final GeoLocation location;
    public final String rid;
    /**
     * Declared as Object although the constructor accepts only a List; equals and hashCode call
     * methods on it directly, so it must be non-null.
     */
    public final Object bulletins;
    public final BulletinCategory category;
    public final String dromDeeplink;

    public Recommendations(
            GeoLocation location,
            String rid,
            List<RecommendedBulletin> bulletins,
            BulletinCategory category,
            String dromDeeplink
    ) {
        // Only location is null-checked; rid and dromDeeplink may be null and hash to 0, while
        // category must be non-null because hashCode calls it.
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.rid = rid;
        this.bulletins = bulletins;
        this.category = category;
        this.dromDeeplink = dromDeeplink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Recommendations)) return false;

        Recommendations object = (Recommendations) other;

        if (!Intrinsics.areEqual(this.location, object.location)) return false;

        if (!Intrinsics.areEqual(this.rid, object.rid)) return false;

        if (!this.bulletins.equals(object.bulletins)) return false;

        // category is compared by identity, not with equals.
        if (this.category != object.category) return false;

        if (!Intrinsics.areEqual(this.dromDeeplink, object.dromDeeplink)) return false; else return true;
    }

    @Override
    public final int hashCode() {

        // Folds the fields in the order location, rid, bulletins, category, dromDeeplink,
        // multiplying the running value by 31 before each addition, so objects equal under equals
        // get equal hashes.
        int hashCode = location.hashCode();

        hashCode = hashCode * 31 ;
        String ridValue = rid;

        int ridHashCode = ridValue == null ? 0 : ridValue.hashCode();

        hashCode = (hashCode + ridHashCode) * 31 + bulletins.hashCode();

        hashCode = hashCode * 31 + category.hashCode();

        hashCode = hashCode * 31;
        String deeplinkValue = dromDeeplink;

        int deeplinkHashCode = deeplinkValue == null ? 0 : deeplinkValue.hashCode();

        hashCode = hashCode + deeplinkHashCode;

        return hashCode;
    }

    @Override
    public final String toString() {
        return HashUtils.endToString(new StringBuilder("Recommendations(location=").append(this.location).append(", rid=").append(this.rid)
                .append(", bulletins=").append(this.bulletins).append(", category=").append(this.category).append(", dromDeeplink="), dromDeeplink, ')');
    }
}
