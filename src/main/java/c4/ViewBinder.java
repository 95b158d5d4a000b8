package c4;

/**
 * The dashboard's list binder as the dashboard graph (app.di8.ServiceProvider) builds it: over the
 * screen's coroutine scope, its RecyclerView and the dispatcher the binding runs on
 * ({@code (scope, recyclerView, dispatcher)}), or the plain {@code (0)} one handed to
 * app.dashboard2.DashboardNavigator (which keeps only its router). It holds what it was built
 * with; no reader of further members exists in the tree.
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
    }
}
