package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** A result screen's list as its recommendations model uses it: the recycler view it fills. */
public final class RecyclerViewWrapper {

    public final RecyclerView recyclerView;

    public RecyclerViewWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
