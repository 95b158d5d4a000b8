package com.norlavia.android.rvutils.lazyload;

/** Asked by a {@link LazyLoadHelper} for the next page when its list is scrolled near the end. */
public interface LazyLoadCallback {

    void onLoadMore();
}
