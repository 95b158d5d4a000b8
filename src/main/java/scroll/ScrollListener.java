package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.banner2.BannerListener;

/**
 * Tells its callback when a list was scrolled to its last row. The check runs once per frame: a
 * scroll schedules it and further scrolls wait until it has run.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public BannerListener callback;
    public boolean scheduled;
    public RecyclerView recyclerView;

    public final Runnable pendingCheck = new Runnable() {
        @Override
        public void run() {
            scheduled = false;
            RecyclerView list = recyclerView;
            if (list == null || callback == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int count = layoutManager.getItemCount();
                if (count > 0 && lastVisible >= count - 1) {
                    callback.onConfirm();
                }
            }
        }
    };

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        this.recyclerView = list;
        if (!this.scheduled) {
            this.scheduled = true;
            list.post(this.pendingCheck);
        }
    }
}
