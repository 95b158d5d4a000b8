package themeselection;

import tracking.AnalyticsTracker;
import app.di2.AnalyticsSource;
import remoteconfig.RemoteFlagProvider;

/**
 * The theme selection component: holds the objects it is built with and hands them out to the app graph.
 */
public class ThemeSelectionComponent {
    public final AnalyticsTracker analyticsTracker;
    public final RemoteFlagProvider remoteFlagProvider;
    public final AnalyticsSource analyticsSource;

    public ThemeSelectionComponent(AnalyticsTracker analyticsTracker, RemoteFlagProvider remoteFlagProvider, AnalyticsSource analyticsSource) {
        this.analyticsTracker = analyticsTracker;
        this.remoteFlagProvider = remoteFlagProvider;
        this.analyticsSource = analyticsSource;
    }

}
