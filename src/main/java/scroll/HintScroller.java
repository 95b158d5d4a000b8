package scroll;

import androidx.recyclerview.widget.RecyclerView;

import metrics.MetricsHolder;

/**
 * Scrolls a question's list to its last row, where the hint was just added (kind 0: smoothly),
 * posted after the row is inserted.
 */
public final class HintScroller implements Runnable {

    public final MetricsHolder holder;
    public final int kind;

    public HintScroller(MetricsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView list = (RecyclerView) holder.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = adapter.getItemCount() - 1;
        if (kind == 0) {
            list.smoothScrollToPosition(last);
        } else {
            list.scrollToPosition(last);
        }
    }
}
