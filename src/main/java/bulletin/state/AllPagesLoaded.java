/*
 * Immutable list state that holds the loaded bulletins and a page count. It is written to an
 * Android Parcel as the bulletins followed by one int. Equality and the hash both use both fields,
 * so the same bulletins with a different count make a different state.
 */
package bulletin.state;

import android.os.Parcel;

import bulletin.Bulletins;

import parcel.ParcelCreator;

import xq.j;

public final class AllPagesLoaded implements ParcelableState, BulletinsHolder, QuestionOrderRecord {

    @Override
    public Bulletins getBulletins() {
        return bulletins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        AllPagesLoaded otherState;
        if (this == other)
            return true;
        if (!(other instanceof AllPagesLoaded))
            return false;
        otherState = (AllPagesLoaded) other;
        if (!j.a(bulletins, otherState.bulletins))
            return false;
        return totalPages == otherState.totalPages;
    }

    @Override
    public int hashCode() {
        // The bulletins hash is multiplied by 31 and the count's hash is added, over the same two
        // fields equals compares.
        return Integer.hashCode(totalPages) + (bulletins.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AllPagesLoaded(bulletins=" + bulletins + ", totalPages=" + totalPages + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j.e(out, "dest");
        // The bulletins are written before the int, so any reader of this parcel must take them in
        // that order.
        bulletins.writeToParcel(out, flags);
        out.writeInt(totalPages);
    }

    public static final Creator<AllPagesLoaded> CREATOR = new ParcelCreator(10);

    public final Bulletins bulletins;
    /**
     * RecommendationsStateHolder sets this to the PageLoaded page it promotes, or to 5 once the
     * page counter reaches 5.
     */
    public final int totalPages;

    public AllPagesLoaded(Bulletins bulletins2, int totalPages2) {
        j.e(bulletins2, "bulletins");
        bulletins = bulletins2;
        totalPages = totalPages2;
    }
}
