/*
 * Handles events from the background tasks that send a review and update its price, with action
 * choosing the behavior. The presenter registers action 0 as the end handler, 1 and 2 as the start
 * and value handlers for sending, and 3 and 4 as the start and value handlers for the price
 * update. Each branch works on the owning presenter's dialog, feedback, analytics, repository and
 * scheduler.
 */
package app.review;

import app.analytics5.Analytic;
import app.callback.EndHandler;
import app.callback.StartHandler;
import app.callback.ValueHandler;
import app.dashboard.MultiActionFunction;
import dialog.DialogState;
import app.reviews.RalvoZo;
import app.reviewtasks.SendReviewTask;
import app.scheduling.SchedulerDelegate;
import app.tasks.BgError;
import app.tasks.BgTask;
import analytics.event.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

public final class RalvoZoCallback implements EndHandler, StartHandler, ValueHandler {
    // 1 and 2 serve the review sending task, the other actions serve the price update task
    public final int action;
    public final RalvoZoPresenter owner;

    public RalvoZoCallback(RalvoZoPresenter ralvoZoPresenter, int i) {
        this.action = i;
        this.owner = ralvoZoPresenter;
    }

    @Override
    public void onEnd(BgTask bgTask) {
        // Casts the task to SendReviewTask and rejects null before showing the draftStore dialog;
        // this runs for any action.
        Intrinsics.checkNotNullParameter((SendReviewTask) bgTask, "task");
        DialogState dialogState = this.owner.draftStore;
        dialogState.show();
    }

    @Override
    public void onStart(BgTask bgTask, BgError bgError) {
        // Case 1 turns a send failure into a message; every other action schedules sending again.
        switch (this.action) {
            case 1:
                Intrinsics.checkNotNullParameter((SendReviewTask) bgTask, "task");
                int i = bgError.code;
                RalvoZoPresenter ralvoZoPresenter = this.owner;
                DialogState dialogState = ralvoZoPresenter.draftStore;
                dialogState.dismiss();
                // Code 1001 tracks a no-internet analytics event and shows the network error, and
                // 20400 shows the already-exists message. Any other code, such as 500, shows the
                // generic review error. The dialog is dismissed first in all three cases.
                if (i != 1001) {
                    if (i != 20400) {
                        ralvoZoPresenter.feedback.showMessage(R.string.review_error_message);
                        return;
                    } else {
                        ralvoZoPresenter.feedback.showMessage(R.string.review_already_exists);
                        return;
                    }
                }
                Analytic analytic = ralvoZoPresenter.analytics;
                analytic.track(new AnalyticsEvent(Integer.valueOf((int) R.string.review_ga_category), Integer.valueOf((int) R.string.review_ga_no_internet), null, null, null, null, 252));
                ralvoZoPresenter.feedback.showMessage(R.string.review_network_error_message);
                return;
            default:
                // The task and error are only null-checked here, then sending is scheduled again.
                Intrinsics.checkNotNullParameter((SendReviewTask) bgTask, "<unused var>");
                Intrinsics.checkNotNullParameter(bgError, "<unused var>");
                SchedulerDelegate schedulerDelegate = this.owner.sendScheduler;
                schedulerDelegate.schedule();
        }
    }

    @Override
    public void onValue(BgTask bgTask, Object obj) {
        // Case 2 handles a successful send; other actions, such as the price update's 4, only
        // store a non-null result.
        switch (this.action) {
            case 2:
                Intrinsics.checkNotNullParameter((SendReviewTask) bgTask, "task");
                RalvoZoPresenter ralvoZoPresenter = this.owner;
                DialogState dialogState = ralvoZoPresenter.draftStore;
                dialogState.dismiss();
                Analytic analytic = ralvoZoPresenter.analytics;
                analytic.track(new AnalyticsEvent(Integer.valueOf((int) R.string.review_ga_category), Integer.valueOf((int) R.string.review_ga_saved_successfully), null, null, null, null, 252));
                // A null result leaves the current review and listener untouched, although the
                // dialog is still dismissed and success is tracked.
                if (obj != null) {
                    ralvoZoPresenter.currentReview = (RalvoZo) obj;
                    ralvoZoPresenter.repository.saveReview(ralvoZoPresenter.currentReview);
                    // The listener is optional; when set, it receives the newly saved review.
                    kotlin.jvm.functions.Function1 multiActionFunction = ralvoZoPresenter.listener;
                    if (multiActionFunction != null) {
                        multiActionFunction.invoke(ralvoZoPresenter.currentReview);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter((SendReviewTask) bgTask, "task");
                if (obj != null) {
                    RalvoZoPresenter ralvoZoPresenter2 = this.owner;
                    ralvoZoPresenter2.currentReview = (RalvoZo) obj;
                    ralvoZoPresenter2.repository.saveReview(ralvoZoPresenter2.currentReview);
                    return;
                }
                return;
        }
    }
}
