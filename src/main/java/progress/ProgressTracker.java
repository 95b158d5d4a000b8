package progress;

import app.di3.AnalyticsContainerDelegate;

import r7.OnBackPressedDispatcher;

/**
 * The marathon screen's way out (MarathonActivity builds it over the screen's back dispatcher and its
 * analytics component, and hands it to marathon.MarathonPresenter): {@link #close()} leaves the screen.
 */
public final class ProgressTracker {
    public final OnBackPressedDispatcher navigator;
    public final AnalyticsContainerDelegate analytics;

    public ProgressTracker(OnBackPressedDispatcher navigator, AnalyticsContainerDelegate analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /** Closes the marathon screen. */
    public void close() {
        if (navigator != null) {
            navigator.close();
        }
    }
}
