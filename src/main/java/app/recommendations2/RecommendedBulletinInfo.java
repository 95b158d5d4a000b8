/*
 * Pairs a non-null RecommendedBulletin with an int index; two infos are equal only when the
 * bulletins are equal field by field and the indexes match, and the hash is the bulletin's hash
 * times 31 plus the index.
 */
package app.recommendations2;

import a0.HashUtils;

import xq.Intrinsics;

public final class RecommendedBulletinInfo {
    public final RecommendedBulletin bulletin;
    public final int index;

    public RecommendedBulletinInfo(RecommendedBulletin bulletin, int index) {
        Intrinsics.checkNotNullParameter(bulletin, "bulletin");

        this.bulletin = bulletin;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof RecommendedBulletinInfo)) return false;

        RecommendedBulletinInfo object = (RecommendedBulletinInfo) other;

        if (!Intrinsics.areEqual(this.bulletin, object.bulletin)) return false;

        if (this.index != object.index) return false; else return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = bulletin.hashCode();

        hashCode = hashCode * 31;
        int index = this.index;
        // Integer.hashCode returns the int itself, so index 3 adds exactly 3.
        int indexHashCode = Integer.hashCode(index);

        hashCode = hashCode + indexHashCode;

        return hashCode;
    }

    @Override
    public final String toString() {
        return HashUtils.endToStringInt(new StringBuilder("RecommendedBulletinInfo(bulletin=").append(this.bulletin).append(", index="), this.index, ')');
    }
}
