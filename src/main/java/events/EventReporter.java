package events;

import app.analytics5.Analytic;

/**
 * Reports a screen's events to its analytics; {@code kind} tells the screens that share this
 * reporter apart.
 */
public final class EventReporter implements tracking.AuthTracker {

    public final Object analytics;
    public final int kind;

    public EventReporter(Object analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    /** Sends an event by category string resource and label. */
    public void report(int categoryResId, String label) {
        if (analytics instanceof Analytic) {
            ((Analytic) analytics).trackEvent(categoryResId, label);
        }
    }
}
