/*
 * Immutable snapshot of saved recommendations: a user location, an optional rid, the list of
 * bulletins, their category and an optional deeplink string. SavedRecommendationsSerializer,
 * reached through Companion, serializes it. The mask constructor serves the serializer and demands
 * all five elements, while the other constructor takes an ArrayList and checks nothing. equals,
 * hashCode and toString cover all five properties in declaration order.
 */
package app.recommendations.saved;

import ru.mibevia.pdd.recommendations.infra.data.saved.SavedBulletinCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class SavedRecommendations {
    public static final SavedRecommendationsCompanion Companion = new SavedRecommendationsCompanion();
    /**
     * Slot 2 serializes the bulletin list entry by entry with the bulletin serializer, and slot 3
     * the category enum. Slots 0, 1 and 4 stay null because the serializer names those serializers
     * itself.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {
            null, null,
            new kotlinx.serialization.internal.ArrayListSerializer(SavedRecommendationBulletinSerializer.INSTANCE),
            wr.c1_2.e("ru.mibevia.pdd.recommendations.infra.data.saved.SavedBulletinCategory", SavedBulletinCategory.values()),
            null
    };
    public final List<SavedRecommendationBulletin> bulletins;
    public final SavedBulletinCategory category;
    public final String dromDeeplink;
    public final SavedUserLocation location;
    public final String rid;

    // Used by the serializer: every one of the five properties must have been read.
    public SavedRecommendations(int seenMask, SavedUserLocation savedUserLocation, String rid, List bulletins, SavedBulletinCategory savedBulletinCategory, String dromDeeplink) {
        // Mask 31 requires bits 1, 2, 4, 8 and 16. Example: a payload without category yields
        // 1+2+4+16 = 23, and 23 & 31 ≠ 31, so construction ends at the call and the throw null.
        if (31 != (seenMask & 31)) {
            wr.c1_2.k(seenMask, 31, SavedRecommendationsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.location = savedUserLocation;
        this.rid = rid;
        this.bulletins = bulletins;
        this.category = savedBulletinCategory;
        this.dromDeeplink = dromDeeplink;
    }

    public SavedRecommendations(SavedUserLocation savedUserLocation, String rid, ArrayList bulletins, SavedBulletinCategory savedBulletinCategory, String dromDeeplink) {
        this.location = savedUserLocation;
        this.rid = rid;
        this.bulletins = bulletins;
        this.category = savedBulletinCategory;
        this.dromDeeplink = dromDeeplink;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedRecommendations)) {
            return false;
        }
        SavedRecommendations savedRecommendations = (SavedRecommendations) other;
        if (!Intrinsics.areEqual(this.location, savedRecommendations.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rid, savedRecommendations.rid)) {
            return false;
        }
        // List equality compares bulletins pairwise in order using
        // SavedRecommendationBulletin.equals, so the same bulletins in another order are not
        // equal.
        if (!Intrinsics.areEqual(this.bulletins, savedRecommendations.bulletins)) {
            return false;
        }
        // Category is an enum, so it is compared by reference.
        if (this.category != savedRecommendations.category) {
            return false;
        }
        return Intrinsics.areEqual(this.dromDeeplink, savedRecommendations.dromDeeplink);
    }

    public int hashCode() {
        // location, bulletins and category are dereferenced without null checks, so they must be
        // set; rid and dromDeeplink add 0 when null.
        int locationHash = this.location.hashCode() * 31;
        String rid = this.rid;
        int result = (((((locationHash + (rid == null ? 0 : rid.hashCode())) * 31) + this.bulletins.hashCode()) * 31) + this.category.hashCode()) * 31;
        String dromDeeplink = this.dromDeeplink;
        return result + (dromDeeplink != null ? dromDeeplink.hashCode() : 0);
    }

    public String toString() {
        return "SavedRecommendations(location=" + this.location + ", rid=" + this.rid + ", bulletins=" + this.bulletins + ", category=" + this.category + ", dromDeeplink=" + this.dromDeeplink + ')';
    }
}
