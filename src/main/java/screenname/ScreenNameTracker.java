package screenname;

import tracking.AnalyticsClient;

/** Reports the screen's name (a string resource) each time the screen is shown. */
public final class ScreenNameTracker {

    public final AnalyticsClient analytics;
    public final int screenNameRes;

    public ScreenNameTracker(AnalyticsClient analytics, int screenNameRes) {
        this.analytics = analytics;
        this.screenNameRes = screenNameRes;
    }

    public void track() {
        analytics.trackScreen(screenNameRes);
    }
}
