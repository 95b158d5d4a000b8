package f6;

import app.core.ProxyHolder;

/**
 * The back-press state of a screen: back handlers register with its controller, and a back press
 * is offered to them newest first; a handler that returns true consumes it. The lifecycle holder of
 * the screen is kept with it.
 */
public class BackButtonState {
    public final ProxyHolder lifecycleHolder;
    public AnalyticsTracker tracker;

    public BackButtonState(ProxyHolder lifecycleHolder) {
        this.lifecycleHolder = lifecycleHolder;
    }

    /** True when a registered handler consumed the back press. */
    public boolean handleBack() {
        return getTracker().execute();
    }

    /** The controller back handlers register with, built on first use. */
    public synchronized AnalyticsTracker getTracker() {
        if (tracker == null) {
            tracker = new AnalyticsTracker();
        }
        return tracker;
    }
}
