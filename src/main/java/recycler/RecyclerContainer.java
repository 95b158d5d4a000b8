package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the list view of a screen. */
public final class RecyclerContainer {
    public final RecyclerView recyclerView;

    public RecyclerContainer(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
