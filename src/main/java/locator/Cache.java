package locator;

import app.analytics5.AnalyticsContainer;

/**
 * Wraps a built analytics store in the container the app graph caches and hands out.
 */
public final class Cache {

    public Cache() {
    }

    public static AnalyticsContainer wrap(Object store) {
        return new AnalyticsContainer(store);
    }
}
