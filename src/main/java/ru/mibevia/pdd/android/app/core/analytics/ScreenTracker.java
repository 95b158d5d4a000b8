package ru.mibevia.pdd.android.app.core.analytics;

/**
 * Reports a screen view by the screen name's string resource (as AnalyticsTracker.trackScreen does).
 */
public interface ScreenTracker {
    void trackScreen(int screenNameRes);
}
