/*
 * Batch of recommendation entries plus an extra count and an optional dromDeeplink, usable with
 * kotlinx.serialization and Android Parcels. All three properties have defaults (0, an empty list,
 * null). The mask constructor used by RecommendBulletinsSerializer fills any property the input
 * lacked with its default instead of failing. Equality and hashing cover all three fields. The
 * Parcel form writes the count, then the list as a size followed by each entry's own fields, then
 * the link.
 */
package app.bulletin2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.EmptyList;
import common.DataClassSupport;
import school.data.ParcelCreator;
import runtime.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class RecommendBulletins implements Parcelable {
    public static final RecommendBulletinsCompanion Companion = new RecommendBulletinsCompanion();
    public static final Parcelable.Creator<RecommendBulletins> CREATOR = new ParcelCreator(11);
    /**
     * Slot 1 holds the list serializer built on RecommendBulletinSerializer.
     * RecommendBulletinsSerializer reads it from here for both directions.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(RecommendBulletinSerializer.INSTANCE), null};
    public final int bullsAdditionalCount;
    public final List<RecommendBulletin> bulls;
    public final String dromDeeplink;

    /**
     * Argument order differs from both the field order and the mask constructor. Only bulls is
     * null-checked, so dromDeeplink may be null.
     */
    public RecommendBulletins(String dromDeeplink, int bullsAdditionalCount, List<RecommendBulletin> bulls) {
        Intrinsics.checkNotNullParameter(bulls, "bulls");
        this.bullsAdditionalCount = bullsAdditionalCount;
        this.bulls = bulls;
        this.dromDeeplink = dromDeeplink;
    }

    /**
     * Bits: 1 = bullsAdditionalCount, 2 = bulls, 4 = dromDeeplink. Worked example: a mask of 2
     * yields count 0, the given list and a null dromDeeplink.
     */
    public RecommendBulletins(int seenMask, int bullsAdditionalCount, List bulls, String dromDeeplink) {
        List<RecommendBulletin> decodedBulls;
        // Properties missing from the input keep their defaults.
        if ((seenMask & 1) == 0) {
            this.bullsAdditionalCount = 0;
        } else {
            this.bullsAdditionalCount = bullsAdditionalCount;
        }
        if ((seenMask & 2) == 0) {
            // This is the same EmptyList object the serializer compares against when deciding
            // whether to skip writing bulls.
            decodedBulls = EmptyList.INSTANCE;
        } else {
            decodedBulls = bulls;
        }
        this.bulls = decodedBulls;
        if ((seenMask & 4) == 0) {
            this.dromDeeplink = null;
        } else {
            this.dromDeeplink = dromDeeplink;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendBulletins)) {
            return false;
        }
        RecommendBulletins recommendBulletins = (RecommendBulletins) obj;
        return this.bullsAdditionalCount == recommendBulletins.bullsAdditionalCount && Intrinsics.areEqual(this.bulls, recommendBulletins.bulls) && Intrinsics.areEqual(this.dromDeeplink, recommendBulletins.dromDeeplink);
    }

    @Override
    public int hashCode() {
        // Worked example: count 2, an empty list (List hash 1) and a null link give (1 + 2*31)*31
        // + 0 = 1953.
        int hashCode = (this.bulls.hashCode() + (Integer.hashCode(this.bullsAdditionalCount) * 31)) * 31;
        String dromDeeplink = this.dromDeeplink;
        return hashCode + (dromDeeplink == null ? 0 : dromDeeplink.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RecommendBulletins(bullsAdditionalCount=");
        builder.append(this.bullsAdditionalCount);
        builder.append(", bulls=");
        builder.append(this.bulls);
        builder.append(", dromDeeplink=");
        return DataClassSupport.appendAndBuild(builder, this.dromDeeplink, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.bullsAdditionalCount);
        List<RecommendBulletin> bulls = this.bulls;
        // The size goes first so the reader knows how many entries follow. Each entry is written
        // inline through its own writeToParcel, not writeParcelable, so no class name precedes it
        // and the reader must build RecommendBulletin directly.
        dest.writeInt(bulls.size());
        for (RecommendBulletin recommendBulletin : bulls) {
            recommendBulletin.writeToParcel(dest, flags);
        }
        // The link goes last and may be null, which writeString accepts.
        dest.writeString(this.dromDeeplink);
    }
}
