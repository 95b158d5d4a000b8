package app.di2;

import tracking.AnalyticsTracker;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class AnalyticsSource {
    public AnalyticsTracker sourceTracker;

    public AnalyticsSource(AnalyticsTracker sourceTracker) {
        this.sourceTracker = sourceTracker;
    }
}
