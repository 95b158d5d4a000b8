package async;

/**
 * R8-merged holder: one name standing for several small app helpers (a quiz screen's
 * dependencies, a results list's widget factories, a proxy holder). It keeps the fields and
 * constructors its callers use.
 */
public class AsyncTaskChain {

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

    public AsyncTaskChain() {
    }
}
