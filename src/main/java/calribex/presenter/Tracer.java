package calribex.presenter;

/**
 * Performance tracer of the app start: the store of startup flags, the running traces by name,
 * and the handler told of each finished trace.
 */
public final class Tracer {

    /** Startup flags ("at_least_one_activity_has_been_created", ...). */
    public final Object featureCacheHolder;
    /** The running traces, by trace name. */
    public final Object webViewRef;
    /** Told of each finished trace; set under this tracer's lock. */
    public Object finishedTraceHandler;

    public Tracer(Object featureCacheHolder, Object webViewRef) {
        this.featureCacheHolder = featureCacheHolder;
        this.webViewRef = webViewRef;
    }
}
