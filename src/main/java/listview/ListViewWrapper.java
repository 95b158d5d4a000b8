package listview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A result list as its trackers see it: which rows are on screen. As the items listener of a
 * shown-items tracker (app.events.DisposableBag) it reports the attached widget rows.
 */
public final class ListViewWrapper implements app.events.ItemsListener {

    public final RecyclerView recyclerView;

    public ListViewWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The adapter positions of the first and last visible rows, or -1s without a linear layout. */
    public int[] visibleRange() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) manager;
            return new int[] {linear.findFirstVisibleItemPosition(), linear.findLastVisibleItemPosition()};
        }
        return new int[] {-1, -1};
    }

    /** The attached rows, each as its root view and widget (which the row adapter keeps as the view's tag). */
    @Override
    public void onItemsChanged(java.util.List items) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            Object tag = recyclerView.getChildAt(i).getTag();
            if (tag instanceof ui.widget.ViewWidget) {
                items.add(tag);
            }
        }
    }
}
