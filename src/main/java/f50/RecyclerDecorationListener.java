package f50;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListWidget;

import functions.Callback;

/**
 * The dashboard recommendations' paging trigger: a scroll listener on the dashboard list that runs
 * {@link #action} (the recommendations' next-page load, DebouncedClickAction kind 13) when the list
 * is scrolled down to its end.
 */
public final class RecyclerDecorationListener extends RecyclerView.OnScrollListener {

    public final RecyclerView recyclerView;
    /** The recommendations section of the list. */
    public final ListWidget listWidget;
    /** What runs at the end of the list; set after the listener is made. */
    public Callback action;

    public RecyclerDecorationListener(RecyclerView recyclerView, ListWidget listWidget) {
        this.recyclerView = recyclerView;
        this.listWidget = listWidget;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll that reaches the end asks for more.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && action != null) {
            action.invoke();
        }
    }
}
