package app.ui.binding;

import app.analytics5.Analytic;

import analytics.event.AnalyticsEvent;

import intrinsics.Intrinsics;

import ru.mibevia.pdd.android.app.R;

/**
 * Tracks learning events through the analytics instance that the constructor has checked for null.
 */
public final class AnalyticsLogger {
    public final Analytic analytics;

    // The variant only changes which parameter name the null check reports.
    public AnalyticsLogger(Analytic analytics, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
            default:
                Intrinsics.checkNotNullParameter(analytics, "analyticsContainer");
                this.analytics = analytics;
                return;
        }
    }

    /**
     * Sends a next-question event, passing the given number as the event value.
     */
    public void logNextQuestion(int i) {
        this.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.ga_next_question), Integer.valueOf(i), null, null, null, 248));
    }

    /**
     * Sends an event of the given action (a string resource, e.g. a question reached by swipe) in
     * the paid themes category, with no value.
     */
    public void log(int action) {
        this.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(action), null, null, null, null, 248));
    }
}
