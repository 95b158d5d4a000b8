package listview;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.flow.h0_2;

/** Sends each scroll of the result list (its vertical distance) into the screen's scroll flow. */
public final class ScrollEventsListener extends RecyclerView.OnScrollListener {

    public final h0_2 scrollEvents;
    public final LifecycleCoroutineScope scope;

    public ScrollEventsListener(h0_2 scrollEvents, LifecycleCoroutineScope scope) {
        this.scrollEvents = scrollEvents;
        this.scope = scope;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollEvents.tryEmit(dy);
    }
}
