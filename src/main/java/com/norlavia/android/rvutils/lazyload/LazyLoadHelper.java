package com.norlavia.android.rvutils.lazyload;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads a list page by page: when the list is scrolled to within {@link #THRESHOLD} rows of its end,
 * the callback is asked for the next page, unless a page is loading, the last one was loaded
 * (completed) or the last load failed (a retry clears that with {@link #setLoading()}).
 */
public class LazyLoadHelper {

    /** How close to the end (in rows) the next page is asked for. */
    public static final int THRESHOLD = 5;

    private final RecyclerView recyclerView;
    private final LazyLoadCallback callback;

    private boolean loading;
    private boolean completed;
    private boolean failed;

    public LazyLoadHelper(RecyclerView recyclerView, LazyLoadCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setLoading() {
        loading = true;
        failed = false;
    }

    public void setLoaded() {
        loading = false;
    }

    public void setFailed() {
        loading = false;
        failed = true;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    private void checkLoadMore() {
        if (loading || completed || failed) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int count = layoutManager.getItemCount();
        if (last != RecyclerView.NO_POSITION && last >= count - 1 - THRESHOLD) {
            callback.onLoadMore();
        }
    }
}
