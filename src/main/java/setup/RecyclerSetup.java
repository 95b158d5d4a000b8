package setup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * How a screen's list is set up: its recycler view, its layout manager, the diff callback its
 * items are compared with, and the kind of list it is.
 */
public class RecyclerSetup {
    public final RecyclerView view;
    public final RecyclerView.LayoutManager manager;
    public final DiffUtil.ItemCallback<Object> diffCallback;
    public final int kind;

    public RecyclerSetup(RecyclerView view, RecyclerView.LayoutManager manager,
            DiffUtil.ItemCallback<Object> diffCallback, int kind) {
        this.view = view;
        this.manager = manager;
        this.diffCallback = diffCallback;
        this.kind = kind;
        view.setLayoutManager(manager);
    }
}
