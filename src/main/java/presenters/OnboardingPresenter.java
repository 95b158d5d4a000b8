package presenters;

import android.app.Activity;

import analytics.TrainingResultAnalytics;
import analytics.event.AnalyticsEvent;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.R;

import tracking.ErrorTracker;

import ui.toolbar.ToolbarHolder;

import widgets.ButtonView;

/**
 * The paid themes' explaining onboard screen (ExplainingOnboardActivity): made for its effects on
 * the views it is given. It tracks the screen's show, and the close button tracks the close and
 * ends the screen with RESULT_OK (the screen that opened it learns the onboard was read).
 */
public final class OnboardingPresenter {
    public final TrainingResultAnalytics analytics;
    public final ActivityRouter router;
    public final ToolbarHolder toolbar;
    public final ErrorTracker errorTracker;
    public final ButtonView closeButton;

    public OnboardingPresenter(TrainingResultAnalytics analytics, ActivityRouter router, ToolbarHolder toolbar,
                               ErrorTracker errorTracker, ButtonView closeButton) {
        this.analytics = analytics;
        this.router = router;
        this.toolbar = toolbar;
        this.errorTracker = errorTracker;
        this.closeButton = closeButton;
        track(R.string.paid_themes_action_show_explaining_onboard);
        closeButton.setOnClick(new Runnable() {
            @Override
            public void run() {
                track(R.string.paid_themes_action_close_explaining_onboard);
                OnboardingPresenter.this.router.setResult(Activity.RESULT_OK, null);
                OnboardingPresenter.this.router.close();
            }
        });
    }

    void track(int action) {
        Integer category = R.string.paid_themes_category;
        analytics.analyticsContainer.track(new AnalyticsEvent(category, action, null, null, null, null, 252));
    }
}
