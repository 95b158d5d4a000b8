/*
 * Turns result-screen callbacks into analytics events and builds screen-launch observers that
 * share the same analytics sink. The int kind, fixed at construction, picks which callbacks emit
 * events. With kind 2, hideCompleted, hideProgress and showStart send the repeat-exam event, and
 * showCompleted and showProgress send the show-my-errors event. With any other kind, showCompleted
 * sends a failed-action event, showStart sends a success-action event, and the remaining callbacks
 * send nothing. Each event goes to analytics.track as soon as its callback runs, and the tracker
 * holds no other state.
 */
package app.di2;

import android.app.Activity;
import android.view.Choreographer;

import androidx.lifecycle.Lifecycle;

import app.analytics5.Analytic;
import app.base.HostComponents;
import app.di3.AnalyticsContainerDelegate;
import app.analytics2.AnalyticsEvent;
import hosts.HostReference;
import interop.ResultBinderUtil;
import jvm.Intrinsics;
import quizsummary.QuizSummaryListener;
import savedstate2.RootSavedStateRegistry;
import app.screen.ScreenLaunchObserver;

import ru.mibevia.pdd.android.app.R;

public final class ResultTracker implements QuizSummaryListener {
    /**
     * Every tracking method sends through this sink, and it is handed unchanged to each
     * ScreenLaunchObserver built here.
     */
    public final Analytic analytics;
    /**
     * Read by every listener callback. Value 2 selects events under the training-result category;
     * any other value selects the mistakes-result events.
     */
    public final int kind;

    /**
     * Every value of kind takes the same storing path here, so kind only matters later, when the
     * listener callbacks switch on it.
     */
    public ResultTracker(Analytic analytics, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
            default:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
        }
    }

    /**
     * Fixes kind at 0, which falls into the non-2 branches: only showCompleted and showStart send
     * events, both under the mistakes-result category.
     */
    public ResultTracker(AnalyticsContainerDelegate analytics) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    private final void skipCompletedEvent() {}

    private final void skipStartEvent() {}

    private final void skipProgressEvent() {}

    private final void skipHideEvent() {}

    private final void skipRestartEvent() {}

    /**
     * Wraps the activity in a HostReference and takes the saved-state registry from hostComponents
     * and the current thread's Choreographer. It passes these, with this tracker's analytics, to a
     * new ScreenLaunchObserver. Choreographer.getInstance is per thread and requires a Looper on
     * the calling thread, so this must be called from a looper thread such as the main thread.
     */
    public ScreenLaunchObserver createForActivity(String screenName, Activity activity, HostComponents hostComponents, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        HostReference hostReference = new HostReference(5, activity);
        RootSavedStateRegistry stateRegistry = hostComponents.getStateRegistry();
        Intrinsics.checkNotNullExpressionValue(stateRegistry, "stateRegistry(...)");
        Choreographer instance = Choreographer.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        return new ScreenLaunchObserver(screenName, instance, hostReference, this.analytics, stateRegistry, lifecycle);
    }

    /**
     * Same assembly as createForActivity, but the host is the given ResultBinderUtil and
     * HostReference gets 4 instead of 5 as its first argument. All four parameters are checked
     * before any of them is used.
     */
    public ScreenLaunchObserver createForFragment(String screenName, ResultBinderUtil fragment, HostComponents uiComponent, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        HostReference hostReference = new HostReference(4, fragment);
        RootSavedStateRegistry stateRegistry = uiComponent.getStateRegistry();
        Intrinsics.checkNotNullExpressionValue(stateRegistry, "stateRegistry(...)");
        Choreographer instance = Choreographer.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        return new ScreenLaunchObserver(screenName, instance, hostReference, this.analytics, stateRegistry, lifecycle);
    }

    @Override
    public void hideCompleted() {
        // Only kind 2 reacts here; hiding the completed view is then counted as a repeat-exam
        // action.
        switch (this.kind) {
            case 2:
                trackRepeatExam();
                return;
            default:
                return;
        }
    }

    @Override
    public void hideProgress() {
        switch (this.kind) {
            case 2:
                trackRepeatExam();
                return;
            default:
                return;
        }
    }

    @Override
    public void hideStart() {
        switch (this.kind) {
            case 1:
                return;
            case 2:
            case 5:
            default:
                return;
            case 3:
                return;
            case 4:
                return;
        }
    }

    /**
     * Kind 2 reports the show-my-errors button. Every other kind reports the failed-result primary
     * button action under the mistakes-result category.
     */
    @Override
    public void showCompleted() {
        switch (this.kind) {
            case 2:
                trackShowMyErrors();
                return;
            default:
                AnalyticsEvent event = new AnalyticsEvent(
                        Integer.valueOf(R.string.mistakes_result_category), Integer.valueOf(R.string.mistakes_result_primary_button_failed_action), null, null, null, null, null, null,
                        null, null, 4092
                );
                this.analytics.track(event);
                return;
        }
    }

    @Override
    public void showProgress() {
        // Only kind 2 sends an event here, the same show-my-errors event as showCompleted.
        switch (this.kind) {
            case 2:
                trackShowMyErrors();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 2 reports a repeat exam. Every other kind reports the success-result primary button
     * action under the mistakes-result category.
     */
    @Override
    public void showStart() {
        switch (this.kind) {
            case 2:
                trackRepeatExam();
                return;
            default:
                AnalyticsEvent event = new AnalyticsEvent(
                        Integer.valueOf(R.string.mistakes_result_category), Integer.valueOf(R.string.mistakes_result_primary_button_success_action), null, null, null, null, null, null,
                        null, null, 4092
                );
                this.analytics.track(event);
                return;
        }
    }

    /**
     * Builds an event from two string resource IDs, the training-result category and the
     * repeat-exam action, with null for the ten middle arguments and the final 4092 passed as is.
     * It is tracked at once. It is shared by hideCompleted, hideProgress and showStart when kind
     * is 2.
     */
    public void trackRepeatExam() {
        AnalyticsEvent event = new AnalyticsEvent(
                Integer.valueOf(R.string.training_result_screen_component_category),
                Integer.valueOf(R.string.exam_result_repeat_exam_action),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4092
        );
        this.analytics.track(event);
    }

    /**
     * Same shape as trackRepeatExam but with the show-my-errors action. It is reached from
     * showCompleted and showProgress when kind is 2.
     */
    public void trackShowMyErrors() {
        AnalyticsEvent event = new AnalyticsEvent(
                Integer.valueOf(R.string.training_result_screen_component_category),
                Integer.valueOf(R.string.training_result_screen_component_show_my_errors_action),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4092
        );
        this.analytics.track(event);
    }
}
