/*
 * List state that holds only bulletins. RecommendationsStateHolder.dispatch picks it when loading
 * finishes and bulletins are already present. Equality, the hash and the parcel form all depend on
 * the bulletins alone.
 */
package bulletin.state;

import android.os.Parcel;

import bulletin.Bulletins;

import parcel.ParcelCreator;

import xq.j;

public final class CachedPages implements ParcelableState, BulletinsHolder, QuestionOrderRecord {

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
        CachedPages otherState;
        if (this == other)
            return true;
        if (!(other instanceof CachedPages))
            return false;
        otherState = (CachedPages) other;
        if (!j.a(bulletins, otherState.bulletins))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the bulletins hash unchanged, since the bulletins are the only field equals
        // checks.
        return bulletins.hashCode();
    }

    @Override
    public String toString() {
        return "Cached(bulletins=" + bulletins + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j.e(out, "dest");
        // Only the bulletins go into the parcel, with no trailing int, unlike the paged states.
        bulletins.writeToParcel(out, flags);
    }

    public static final Creator<CachedPages> CREATOR = new ParcelCreator(11);

    public final Bulletins bulletins;

    public CachedPages(Bulletins bulletins2) {
        j.e(bulletins2, "bulletins");
        bulletins = bulletins2;
    }
}
