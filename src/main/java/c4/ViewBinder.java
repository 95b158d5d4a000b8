package c4;

/**
 * The dashboard's list binder as the dashboard graph (app.di8.ServiceProvider) builds it: over the
 * screen's coroutine scope, its RecyclerView and the dispatcher the binding runs on
 * ({@code (scope, recyclerView, dispatcher)}), or the plain {@code (0)} one handed to
 * app.dashboard2.DashboardNavigator (which keeps only its router). The first asks the screen, on
 * each scroll of the list (and on the list's layout, which RecyclerView reports as a scroll of
 * 0), to look at the rows on screen: it sends screen.ShowRequest into the dispatcher, which the
 * dashboard's EventPresenter turns into the shown-items tracker's check (app.events.DisposableBag).
 */
public final class ViewBinder {
    public final int kind;
    public final androidx.lifecycle.LifecycleCoroutineScope scope;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final Object dispatcher;

    public ViewBinder(int kind) {
        this.kind = kind;
        this.scope = null;
        this.recyclerView = null;
        this.dispatcher = null;
    }

    public ViewBinder(androidx.lifecycle.LifecycleCoroutineScope scope,
            androidx.recyclerview.widget.RecyclerView recyclerView, Object dispatcher) {
        this.kind = 1;
        this.scope = scope;
        this.recyclerView = recyclerView;
        this.dispatcher = dispatcher;
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                coroutines.CoroutineUtil.emitIn((kotlinx.coroutines.flow.FlowCollector) ViewBinder.this.dispatcher,
                        ViewBinder.this.scope, screen.ShowRequest.INSTANCE);
            }
        });
    }
}
