/*
 * Drives the lesson list's loading widget from a background lesson fetch held by an
 * AsyncTaskChain. A retry click posts a new GetLessonsTask to the chain's services. onValue then
 * either shows the failed state with a retry listener, or stores the lessons and submits a
 * PendingAction to the paging adapter. onStart, which carries a BgError, always shows the failed
 * state. onEnd hides the widget, submits a PendingAction, then shows loading again.
 */
package app.survey.ui;

import app.callback.EndHandler;
import app.callback.StartHandler;
import app.callback.ValueHandler;

import app.list.holder.LessonsListPresenter;

import app.lesson.model.LessonCatalog;
import app.lesson.task.GetLessonsTask;

import app.retry.RetryClickListener;
import app.retry.RetryView;

import app.support.ServiceHolder;

import app.tasks.BgError;
import app.tasks.BgTask;

import app.chain.AsyncTaskChain;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import app.feedback.FeedbackFunction;

import java.util.List;

import app.dorneno.ActionDispatcher;

import app.list.holder.PendingAction;

public final class SurveyLoadingPresenter implements RetryClickListener, EndHandler, StartHandler, ValueHandler {

    public final AsyncTaskChain view;

    public SurveyLoadingPresenter(AsyncTaskChain view) {
        this.view = view;
    }

    @Override
    public void onRetryClick() {
        // Each retry creates a fresh task from the chain's current catalog.
        final GetLessonsTask task = new GetLessonsTask((LessonCatalog) view.catalog);
        ((ServiceHolder) view.services).post(task);
    }

    @Override
    public void onEnd(BgTask task) {
        final LessonsListPresenter presenter = (LessonsListPresenter) view.presenter;
        final FeedbackFunction function = new FeedbackFunction(7);
        ((LoadingView) presenter.loadingWidget).hide();
        presenter.pagingAdapter.submit(new PendingAction(function, 2, presenter));
        ((LoadingView) presenter.loadingWidget).showLoading();
    }

    @Override
    public void onStart(BgTask task, BgError bgError) {
        final LessonsListPresenter presenter = (LessonsListPresenter) view.presenter;
        final RetryView retryView = presenter.loadingWidget;
        // Installs the presenter's lessonsModel as the retry listener before switching to the
        // failed state.
        retryView.setRetryClickListener(presenter.lessonsModel);
        ((LoadingView) retryView).showFailed();
    }

    @Override

    public void onValue(BgTask task, Object rawValue) {
        final List lessons = (List) rawValue;
        final LessonsListPresenter presenter = (LessonsListPresenter) view.presenter;

        if (lessons == null) {
            // no result: let the user retry
            final RetryView retryView = presenter.loadingWidget;
            retryView.setRetryClickListener(presenter.lessonsModel);
            ((LoadingView) retryView).showFailed();
        } else {
            // Stored before the empty check, so an empty result still replaces the previous
            // lessons on the view.
            view.lessons = lessons;
            final RetryView retryView = presenter.loadingWidget;
            // An empty list is handled like a null result: the failed state with a retry listener,
            // and nothing is submitted.
            if (lessons.isEmpty()) {
                // nothing to show: let the user retry
                retryView.setRetryClickListener(presenter.lessonsModel);
                ((LoadingView) retryView).showFailed();
                return;
            }
            final ActionDispatcher function = new ActionDispatcher(10, view);
            ((LoadingView) retryView).hide();
            presenter.pagingAdapter.submit(new PendingAction(function, 2, presenter));
        }
    }

}
