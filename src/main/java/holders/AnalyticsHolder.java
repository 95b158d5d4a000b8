package holders;

import app.analytics5.AnalyticsContainer;

/**
 * Holds the analytics container that tracked events are handed on to.
 */
public final class AnalyticsHolder {

    public final AnalyticsContainer container;

    public AnalyticsHolder(AnalyticsContainer container) {
        this.container = container;
    }
}
