package async;

/**
 * R8-merged holder: one name standing for several small app helpers (a quiz screen's
 * dependencies, a results list's widget factories, a proxy holder). It keeps the fields and
 * constructors its callers use. It is also the lifecycle task chain of taskchain.AsyncTaskChain (the quiz result
 * presenter's chain, whose store and result callback the quiz dispatchers read): one holder under two names, so it
 * extends that class.
 */
public class AsyncTaskChain extends taskchain.AsyncTaskChain implements component.ComponentProvider {

    public Object openedFrom;
    public Object activityRouter;
    public Object alrevioEventsProvider;
    public Object resourcesProvider;
    public Object eventsProvider;
    public Object screenStateProvider;
    public Object proxy;
    public Object widgetFactory;
    public Object carWidgetFactory;
    public Object moreCarsWidgetFactory;
    /** Chat input role: the input view, its field, the select view, the OK button, the edit bar and the input controls. */
    public Object inputView;
    public Object inputField;
    public Object selectView;
    public Object okButton;
    public Object editBar;
    public Object controls;

    /** Results list role: the action of its more-cars button, run when the button's router is invoked. */
    public Object action;

    /**
     * Quiz-result photo role: the callback run when the result photos finish loading (the
     * presenter's load callback), and the list host whose dispatcher runs the role's tasks (a
     * recycler.ListAdapterHost).
     */
    public Object callback;
    public Object host;

    public AsyncTaskChain() {
    }

    /**
     * Quiz-result menu role: the scope the chain is bound to (bind) and the widget listener that
     * binds the screen's menu widgets (observe; the presenter passes app.search3.WidgetBinder kind
     * 13, which wires the "fresh start" menu item). Widgets handed to {@link #dispatchWidget} go to
     * that listener; one listener is kept, the last one observed.
     */
    public Object boundScope;
    public ui.widget.WidgetListener widgetListener;

    /** Keeps {@code scope} as the chain's scope and returns this chain, so a listener can follow. */
    public final AsyncTaskChain bind(Object scope) {
        this.boundScope = scope;
        return this;
    }

    /** Makes {@code listener} the one that receives this chain's widgets. */
    public final void observe(ui.widget.WidgetListener listener) {
        this.widgetListener = listener;
    }

    /** Hands {@code widget} to the observing listener, if there is one. */
    public final void dispatchWidget(ui.widget.Widget widget) {
        ui.widget.WidgetListener current = this.widgetListener;
        if (current != null) {
            current.onWidget(widget);
        }
    }

    /**
     * Background-task interactor role (the dashboard / user-location view models'
     * {@code asyncInteractor}): the result registrations made through
     * {@code io.sentry.config.a_2.m(interactor, taskClass)...G()} (androidx.appcompat.widget.u_2
     * builders), and the tasks launched on it (subscriptions.Subscriptions / jobs.AsyncRunner)
     * hand their outcome to the registrations of the task's class.
     */
    public final java.util.List<androidx.appcompat.widget.u_2> taskObservers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds a result registration (u_2.G()). */
    public final void registerTaskObserver(androidx.appcompat.widget.u_2 registration) {
        taskObservers.add(registration);
    }

    /**
     * Tells the registrations of {@code task}'s class (exact class, and the registration's filter,
     * if any, accepts the task) of its outcome: {@code error == null} -> the success listener gets
     * (task, result), else the failure listener gets (task, error).
     */
    public final void dispatchTaskResult(Object task, Object result, Throwable error) {
        for (androidx.appcompat.widget.u_2 registration : taskObservers) {
            if (!(registration.d instanceof kotlin.reflect.KClass)
                    || kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) registration.d) != task.getClass()) {
                continue;
            }
            if (registration.e instanceof io.TaskFilter && !((io.TaskFilter) registration.e).accepts(task)) {
                continue;
            }
            if (error == null) {
                if (registration.f instanceof io.TaskResultListener) {
                    ((io.TaskResultListener) registration.f).onTaskFinished(task, result);
                }
            } else if (registration.g_3 instanceof io.TaskFailureListener) {
                ((io.TaskFailureListener) registration.g_3).onTaskFailed(task, error);
            }
        }
    }
}
