package com.norlavia.android.comments.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Result of a paged load: the items and whether older items remain. A list result holds everything
 * loaded so far; a part holds only the newly loaded page.
 */
public class LazyFetchResult<T> {

    public final Collection<T> items;
    public final boolean hasMore;
    /** True when {@link #items} is only the newly loaded page. */
    public final boolean isPart;

    public LazyFetchResult(Collection<T> items, boolean hasMore, boolean isPart) {
        this.items = items;
        this.hasMore = hasMore;
        this.isPart = isPart;
    }

    /** All items loaded so far, copied so later changes of the source do not show through. */
    public static <T> LazyFetchResult<T> newList(Collection<T> items, boolean hasMore) {
        return new LazyFetchResult<>(new ArrayList<>(items), hasMore, false);
    }

    /** Only the page just loaded. */
    public static <T> LazyFetchResult<T> newPart(Collection<T> items, boolean hasMore) {
        return new LazyFetchResult<>(items, hasMore, true);
    }
}
