package services;

import analytics.event.AnalyticsEvent;

import app.di2.AppComponent;

/**
 * The app services the result screens use (appx.AppXScope.services()): the app's analytics and a
 * reporter that adds a note (category and text) to the analytics, as the screens' report button
 * does with the screen's mode.
 */
public final class AppServices {

    /** Adds a note to the app's analytics under a category (a string resource). */
    public interface Reporter {
        void report(int categoryRes, String message);
    }

    public final AppComponent component;

    public AppServices(AppComponent component) {
        this.component = component;
    }

    public analytics.Analytics analytics() {
        return component.getAnalyticsDependencies().getAnalytics();
    }

    public Reporter reporter() {
        // 190: only the category resource and the text label are kept.
        return (categoryRes, message) -> analytics().track(
                new AnalyticsEvent(categoryRes, null, null, null, null, message, 190));
    }
}
