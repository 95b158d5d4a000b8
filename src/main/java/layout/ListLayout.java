package layout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid layout of a result screen's list: the list view, its grid layout manager, the span
 * lookup that sizes the cells and the number of columns. The list and grid sections each take a
 * {@link #derive() derived} copy of the base layout.
 */
public final class ListLayout {
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;
    /** Sizes the cells (the screen's span lookup). */
    public final Object spanLookup;
    public final int spanCount;

    public ListLayout(RecyclerView recyclerView, GridLayoutManager layoutManager, Object spanLookup, int spanCount) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.spanLookup = spanLookup;
        this.spanCount = spanCount;
    }

    /** A layout for one section, over the same list, manager, span lookup and column count. */
    public ListLayout derive() {
        return new ListLayout(recyclerView, layoutManager, spanLookup, spanCount);
    }
}
