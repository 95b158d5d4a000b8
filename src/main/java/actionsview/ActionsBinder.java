package actionsview;

import androidx.recyclerview.widget.RecyclerView;

import layout.ListLayout;

/**
 * The actions section of a result screen (next, retry, open mistakes) laid out in the screen's
 * list: it adds its decoration and spacing to the list and keeps the last state it was given.
 */
public final class ActionsBinder {

    public final RecyclerView recyclerView;
    public final ListLayout baseLayout;
    public final ListLayout listLayout;
    public final ListLayout gridLayout;
    public Object state;

    public ActionsBinder(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration, int spacing, ListLayout baseLayout,
            ListLayout listLayout, ListLayout gridLayout) {
        this.recyclerView = recyclerView;
        this.baseLayout = baseLayout;
        this.listLayout = listLayout;
        this.gridLayout = gridLayout;
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), spacing);
    }

    public void bind(Object state) {
        this.state = state;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
