/*
 * Turns quiz-summary listener callbacks into analytics events for the training result screen. Each
 * event is built from string resource ids and passed to track on the Analytic stored at
 * construction. showCompleted and showProgress send the same show-my-errors event, showStart and
 * the two hide callbacks send button-click actions, and hideStart sends nothing. Nothing changes
 * after construction, so the callbacks may arrive in any order.
 */
package analytics;

import app.analytics2.AnalyticsEvent;

import app.analytics5.Analytic;


import quizsummary.QuizSummaryListener;

import ru.mibevia.pdd.android.app.R;

import xq.j;

public final class TrainingResultAnalytics implements QuizSummaryListener {

    public final Analytic analyticsContainer;

    /**
     * Every branch stores the same container. Kind only picks the label passed to j.e with it:
     * "analyticsContainer" for kinds 1 to 4, and "analytics" for anything else, such as 0 or 7.
     */
    public TrainingResultAnalytics(Analytic analyticsContainer, int kind) {
        switch (kind) {
            case 1:
                j.e(analyticsContainer, "analyticsContainer");
                this.analyticsContainer = analyticsContainer;
                return;
            case 2:
                j.e(analyticsContainer, "analyticsContainer");
                this.analyticsContainer = analyticsContainer;
                return;
            case 3:
                j.e(analyticsContainer, "analyticsContainer");
                this.analyticsContainer = analyticsContainer;
                return;
            case 4:
                j.e(analyticsContainer, "analyticsContainer");
                this.analyticsContainer = analyticsContainer;
                return;
            default:
                j.e(analyticsContainer, "analytics");
                this.analyticsContainer = analyticsContainer;
                return;
        }
    }

    public void trackShowMyErrorsClick() {
        // Only the category and action ids are set here; the eight slots after them are passed as
        // null together with 4092.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(Integer.valueOf(R.string.training_result_screen_component_category), Integer.valueOf(R.string.training_result_screen_component_show_my_errors_action), null, null, null, null, null, null, null, null, 4092);
        this.analyticsContainer.track(analyticsEvent);
    }

    public void trackDorneNoError() {
        // This method uses the AnalyticsEvent class from analytics.event rather than
        // app.analytics2. Its event is paid-themes category, error action and request-error label,
        // instead of a training-result id.
        analytics.event.AnalyticsEvent analyticsEvent = new analytics.event.AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_error), Integer.valueOf(R.string.paid_themes_label_request_error), null, null, null, 248);
        this.analyticsContainer.track(analyticsEvent);
    }

    @Override
    public void showCompleted() {
        // This is the same event showProgress sends, so the tracked data can't tell these two
        // callbacks apart.
        trackShowMyErrorsClick();
    }

    @Override
    public void showStart() {
        // Records the primary-button success click under the training-result category.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(Integer.valueOf(R.string.training_result_screen_component_category), Integer.valueOf(R.string.paper_result_primary_button_success_click_action), null, null, null, null, null, null, null, null, 4092);
        this.analyticsContainer.track(analyticsEvent);
    }

    @Override
    public void showProgress() {
        trackShowMyErrorsClick();
    }

    @Override
    public void hideCompleted() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(Integer.valueOf(R.string.training_result_screen_component_category), Integer.valueOf(R.string.paper_result_secondary_button_failed_click_action), null, null, null, null, null, null, null, null, 4092);
        this.analyticsContainer.track(analyticsEvent);
    }

    @Override
    public void hideProgress() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(Integer.valueOf(R.string.training_result_screen_component_category), Integer.valueOf(R.string.paper_result_secondary_button_partial_success_click_action), null, null, null, null, null, null, null, null, 4092);
        this.analyticsContainer.track(analyticsEvent);
    }

    /**
     * The override is empty, so hideStart tracks no event.
     */
    @Override
    public void hideStart() {
    }
}
