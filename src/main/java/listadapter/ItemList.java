package listadapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The items of a RecyclerView list kept in three parallel lists: each item, its type (which binds
 * it) and its factory (which makes its row view). The list adapter registers itself in
 * {@link #adapter} when it is built over this list.
 */
public final class ItemList {
    /** 6 is the plain list kind, the only one built so far. */
    public final int kind;
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Object> types = new ArrayList<>();
    public final ArrayList<Object> factories = new ArrayList<>();
    /** The adapter showing this list; null until one is built over it. */
    public RecyclerView.Adapter<?> adapter;

    public ItemList(int kind) {
        this.kind = kind;
    }

    /** Appends an item; the caller tells the adapter about the insertion. */
    public void add(Object item, Object type, Object factory) {
        items.add(item);
        types.add(type);
        factories.add(factory);
    }

    /** Redraws the whole list. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
