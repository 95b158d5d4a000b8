package progress;

import app.di3.AnalyticsContainerDelegate;

import r7.OnBackPressedDispatcher;

/**
 * The marathon screen's way out (MarathonActivity builds it over the screen's back dispatcher and its
 * analytics component, and hands it to marathon.MarathonPresenter): {@link #openResult(int)} opens the
 * result, {@link #close()} leaves the screen.
 */
public final class ProgressTracker {
    public final OnBackPressedDispatcher navigator;
    public final AnalyticsContainerDelegate analytics;

    public ProgressTracker(OnBackPressedDispatcher navigator, AnalyticsContainerDelegate analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /** Opens the marathon result (MarathonResultActivity reads CORRECT_COUNT) in place of this screen. */
    public void openResult(int correctCount) {
        android.content.Intent intent = new android.content.Intent(navigator.activity,
                ru.mibevia.pdd.android.app.marathon.MarathonResultActivity.class);
        intent.putExtra("CORRECT_COUNT", correctCount);
        navigator.startActivity(intent);
        navigator.close();
    }

    /** Closes the marathon screen. */
    public void close() {
        if (navigator != null) {
            navigator.close();
        }
    }
}
