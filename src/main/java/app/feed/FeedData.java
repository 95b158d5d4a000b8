/*
 * Immutable value holding one loaded feed page: its payload, its page number and whether it is the
 * last page, with value equality over all three fields and a string form that lists them.
 */
package app.feed;

import hash.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class which represents feed data object.
 *
 * @property data
 *     Feed payload.
 * @property page
 *     Page of feed.
 * @property isLastPage
 *     Whether is a last page.
 */
public final class FeedData {
    public final Object data;

    public final int page;

    public final boolean isLastPage;

    public FeedData(Object data, int page, boolean isLastPage) {
        this.data = data;
        this.page = page;
        this.isLastPage = isLastPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedData)) {
            return false;
        }
        FeedData feedData = (FeedData) other;
        // Intrinsics.areEqual compares the payloads null-safely, so two entries with null data,
        // the same page and the same flag are equal.
        return Intrinsics.areEqual(data, feedData.data)
                && page == feedData.page
                && isLastPage == feedData.isLastPage;
    }

    @Override
    public final int hashCode() {
        Object obj = data;
        // A null payload hashes as 0, and the flag's Boolean hash is added to the combined
        // page-and-payload value.
        return Boolean.hashCode(isLastPage)
                + HashUtils.combine(page, (obj == null ? 0 : obj.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FeedData(data=" + data + ", page=" + page + ", isLastPage=" + isLastPage + ")";
    }
}
