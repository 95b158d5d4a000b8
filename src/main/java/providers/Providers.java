package providers;

import app.dashboard.geobanner.FeatureCacheHolder;

import dradezo.WebViewRef;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide stores of the app-start tracer, made before any App instance exists: the
 * startup flags by name ("at_least_one_activity_has_been_created", ...) and the running traces by
 * trace name.
 */
public final class Providers {

    /** Startup flags, by name. */
    public static final FeatureCacheHolder featureCache = new FeatureCacheHolder(new ConcurrentHashMap<>());

    /** The running traces, by trace name. */
    public static final WebViewRef configSource = new WebViewRef(new ConcurrentHashMap<>());

    private Providers() {
    }
}
