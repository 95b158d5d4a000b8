/*
 * List state for a failed page load. It keeps the bulletins and the last page counter value, and
 * RecommendationsStateHolder.getPageFromState reports that value. Two instances are equal only
 * when both the bulletins and the page match. The parcel form is the bulletins followed by the
 * page int.
 */
package bulletin.state;

import android.os.Parcel;

import bulletin.Bulletins;

import parcel.ParcelCreator;

import xq.j;

public final class FailedPageLoading implements ParcelableState, BulletinsHolder, QuestionOrderRecord {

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
        FailedPageLoading otherState;
        if (this == other)
            return true;
        if (!(other instanceof FailedPageLoading))
            return false;
        otherState = (FailedPageLoading) other;
        if (!j.a(bulletins, otherState.bulletins))
            return false;
        return lastSuccessfullyLoadedPage == otherState.lastSuccessfullyLoadedPage;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other paged states: the bulletins hash times 31, plus the page.
        return Integer.hashCode(lastSuccessfullyLoadedPage) + (bulletins.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FailedPageLoading(bulletins=" + bulletins + ", lastSuccessfullyLoadedPage=" + lastSuccessfullyLoadedPage + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j.e(out, "dest");
        bulletins.writeToParcel(out, flags);
        // The page int follows the bulletins, so the two must be read back in that order.
        out.writeInt(lastSuccessfullyLoadedPage);
    }

    public static final Creator<FailedPageLoading> CREATOR = new ParcelCreator(13);

    public final Bulletins bulletins;
    /**
     * Filled from RecommendationsStateHolder.getCurrentPage() when the failure event is
     * dispatched, so it holds whatever the counter held at that moment.
     */
    public final int lastSuccessfullyLoadedPage;

    public FailedPageLoading(Bulletins bulletins2, int lastSuccessfullyLoadedPage2) {
        j.e(bulletins2, "bulletins");
        bulletins = bulletins2;
        lastSuccessfullyLoadedPage = lastSuccessfullyLoadedPage2;
    }
}
