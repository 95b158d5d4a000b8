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
}
