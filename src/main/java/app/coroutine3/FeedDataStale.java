package app.coroutine3;

import app.action.Action;

public final class FeedDataStale implements Action {
    public final boolean isForceStale;
    public final boolean isTtlStale;

    /**
     * Parameters come in the order isTtlStale then isForceStale, which is the reverse of the field
     * order; swapping the arguments silently swaps their meanings.
     */
    public FeedDataStale(boolean isTtlStale, boolean isForceStale) {
        this.isTtlStale = isTtlStale;
        this.isForceStale = isForceStale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedDataStale)) {
            return false;
        }
        FeedDataStale feedDataStale = (FeedDataStale) obj;
        if (this.isTtlStale != feedDataStale.isTtlStale) {
            return false;
        }
        return this.isForceStale == feedDataStale.isForceStale;
    }

    @Override
    public final int hashCode() {
        // Example: isTtlStale true and isForceStale false give 1231 * 31 + 1237 = 39398.
        int hashCode = Boolean.hashCode(this.isTtlStale) * 31;
        return Boolean.hashCode(this.isForceStale) + hashCode;
    }

    @Override
    public final String toString() {
        return "FeedDataStale(isTtlStale=" + this.isTtlStale + ", isForceStale=" + this.isForceStale + ")";
    }
}
