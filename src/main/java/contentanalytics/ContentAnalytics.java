package contentanalytics;

import tracking.AnalyticsTracker;

/**
 * The content auto-update's analytics: its events (copy errors, update success) go to the app's
 * tracker.
 */
public final class ContentAnalytics {
    public final AnalyticsTracker tracker;

    public ContentAnalytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
