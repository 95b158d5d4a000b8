package datepicker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the items a recycler shows: {@link #bindItems} replaces them and tells the recycler's
 * adapter (when one is set) that its data changed; the adapter reads them through
 * {@link #getItems()}.
 */
public final class RecyclerItemsBinder<T> {

    public final RecyclerView recycler;
    private final List<T> items = new ArrayList<>();

    public RecyclerItemsBinder(RecyclerView recycler) {
        this.recycler = recycler;
    }

    public void bindItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }
}
