/*
 * List state after one page has loaded, holding the bulletins and that page number. Equality and
 * the hash cover both fields. When a later event asks for it, RecommendationsStateHolder turns it
 * into AllPagesLoaded with the same page.
 */
package bulletin.state;

import android.os.Parcel;

import bulletin.Bulletins;

import parcel.ParcelCreator;

import xq.j;

public final class PageLoaded implements ParcelableState, BulletinsHolder {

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
        PageLoaded otherState;
        if (this == other)
            return true;
        if (!(other instanceof PageLoaded))
            return false;
        otherState = (PageLoaded) other;
        if (!j.a(bulletins, otherState.bulletins))
            return false;
        return page == otherState.page;
    }

    @Override
    public int hashCode() {
        // The bulletins hash times 31, plus the page, over the same fields equals compares.
        return Integer.hashCode(page) + (bulletins.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PageLoaded(bulletins=" + bulletins + ", page=" + page + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j.e(out, "dest");
        bulletins.writeToParcel(out, flags);
        // The page int is written after the bulletins, so a reader must take them in that order.
        out.writeInt(page);
    }

    public static final Creator<PageLoaded> CREATOR = new ParcelCreator(15);

    public final Bulletins bulletins;
    /**
     * Taken from the page counter just after it was incremented, so it lies between 1 and 4 when
     * set by dispatch.
     */
    public final int page;

    public PageLoaded(Bulletins bulletins2, int page2) {
        j.e(bulletins2, "bulletins");
        bulletins = bulletins2;
        page = page2;
    }
}
