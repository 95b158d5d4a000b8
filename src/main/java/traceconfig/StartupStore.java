package traceconfig;

import app.dashboard.geobanner.FeatureCacheHolder;

import dradezo.WebViewRef;

/**
 * The app-start tracer's two stores seen together: the startup flags by name (cacheHolder.source,
 * e.g. "at_least_one_activity_has_been_created") and the running traces by trace name.
 */
public final class StartupStore {

    public final FeatureCacheHolder cacheHolder;
    public final WebViewRef traces;

    public StartupStore(FeatureCacheHolder cacheHolder, WebViewRef traces) {
        this.cacheHolder = cacheHolder;
        this.traces = traces;
    }
}
