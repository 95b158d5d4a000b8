package services;

import app.analytics5.Analytic;
import app.analytics5.EventParams;

/**
 * A result screen's analytics (resultscreen.BaseResultActivity.analytics): hands every event to the
 * app's analytics.
 */
public final class Analytics implements analytics.Analytics {

    public final Analytic target;

    public Analytics(Analytic target) {
        this.target = target;
    }

    @Override
    public void track(EventParams event) {
        target.track(event);
    }
}
