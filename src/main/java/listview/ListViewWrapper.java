package listview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A result list as its trackers see it: which rows are on screen. */
public final class ListViewWrapper {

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
}
