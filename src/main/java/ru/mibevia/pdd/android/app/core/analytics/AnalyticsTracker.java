package ru.mibevia.pdd.android.app.core.analytics;

import java.util.HashMap;

import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;

/**
 * Tracker of the older screens: turns screen, event and timing calls given as string resource ids
 * into analytics events and sends them to the app's {@link Analytic}. The app creates one tracker
 * at start; {@link #getInstance()} returns the one created last.
 */
public class AnalyticsTracker implements app.delegates2.Component {

    private static volatile AnalyticsTracker instance;

    public final Analytic analytic;

    public AnalyticsTracker(Analytic analytic) {
        this.analytic = analytic;
        instance = this;
    }

    public static AnalyticsTracker getInstance() {
        AnalyticsTracker tracker = instance;
        if (tracker == null) {
            throw new IllegalStateException("AnalyticsTracker is not created yet");
        }
        return tracker;
    }

    public void trackScreen(int screenRes) {
        analytic.track(new ScreenEvent(screenRes, null, 32));
    }

    public void trackEvent(int categoryRes, int actionRes) {
        // 252 keeps the category and action and leaves the rest empty.
        analytic.track(new AnalyticsEvent(categoryRes, actionRes, null, null, null, null, 252));
    }

    public void trackEventWithLabel(int categoryRes, int actionRes, int labelRes) {
        // 248 keeps the category, action and label and leaves the rest empty.
        analytic.track(new AnalyticsEvent(categoryRes, actionRes, labelRes, null, null, null, 248));
    }

    public void trackTiming(int categoryRes, int variableRes, int labelRes, long intervalMillis) {
        analytic.track(new AnalyticsEvent(categoryRes, variableRes, labelRes, new HashMap(), null, null, null,
                intervalMillis, null, null, AnalyticsPriority.NORMAL));
    }
}
