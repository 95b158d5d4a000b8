/*
 * Immutable value holding everything FeedViewController.render applies in one pass: the first-load
 * and load-more statuses, the refresh flags, the data to bind, an optional toast, and two switches
 * for the scroll listener and the end-of-list check. equals and hashCode both cover all seven
 * fields, so two models built from the same state compare equal and hash alike.
 */
package feed.view;

import util.HashCodes;

import loading.LoadingStatus;

// Model for feed view render info
public final class FeedViewUiModel {

    public final LoadingStatus firstLoadState;
    public final FeedViewRefreshUiModel refreshState;
    public final LoadingStatus moreLoadState;
    public final DataState dataState;
    public final String toast;
    public final boolean isScrollListenerAttached;
    public final boolean needCheckEndReached;

    public FeedViewUiModel(LoadingStatus firstLoadState, FeedViewRefreshUiModel refreshState, LoadingStatus moreLoadState, DataState dataState, String toast, boolean isScrollListenerAttached, boolean needCheckEndReached) {
        this.firstLoadState = firstLoadState;
        this.refreshState = refreshState;
        this.moreLoadState = moreLoadState;
        this.dataState = dataState;
        this.toast = toast;
        this.isScrollListenerAttached = isScrollListenerAttached;
        this.needCheckEndReached = needCheckEndReached;
    }

    @Override
    public final String toString() {
        return "FeedViewUiModel(firstLoadState=" + firstLoadState + ", refreshState=" + refreshState + ", moreLoadState=" + moreLoadState + ", dataState=" + dataState + ", toast=" + toast + ", isScrollListenerAttached=" + isScrollListenerAttached + ", needCheckEndReached=" + needCheckEndReached + ")";
    }

    @Override
    public final int hashCode() {
        int result = firstLoadState.hashCode();
        result = result * 31 + refreshState.hashCode();
        result = result * 31 + moreLoadState.hashCode();
        result = result * 31 + dataState.hashCode();
        // toast is the only field checked for null here; it hashes as 0, while the other object
        // fields are dereferenced and must be non-null.
        result = result * 31 + (toast == null ? 0 : toast.hashCode());
        result = HashCodes.addBoolean(result * 31, 31, isScrollListenerAttached);
        result = result + Boolean.hashCode(needCheckEndReached);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeedViewUiModel)) return false;
        FeedViewUiModel other = (FeedViewUiModel) obj;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (firstLoadState != other.firstLoadState) return false;
        if (!xq.j.a(refreshState, other.refreshState)) return false;
        if (moreLoadState != other.moreLoadState) return false;
        if (!xq.j.a(dataState, other.dataState)) return false;
        if (!xq.j.a(toast, other.toast)) return false;
        if (isScrollListenerAttached != other.isScrollListenerAttached) return false;
        if (needCheckEndReached != other.needCheckEndReached) return false;
        return true;
    }

}
