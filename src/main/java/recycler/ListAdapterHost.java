package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The host of a result list's adapter: the list, its item callback (how rows are compared) and
 * the dispatcher its updates run on.
 */
public final class ListAdapterHost {

    public final RecyclerView recyclerView;
    public final Object dispatcher;
    public final Object itemCallback;
    public final int kind;

    public ListAdapterHost(RecyclerView recyclerView, Object dispatcher, Object itemCallback, int kind) {
        this.recyclerView = recyclerView;
        this.dispatcher = dispatcher;
        this.itemCallback = itemCallback;
        this.kind = kind;
    }
}
