/*
 * Handlers that LessonScreenPresenter installs for loading a lesson with GetLessonByNumberTask and
 * for the toolbar back button. The presenter creates one instance per role, registering end, start
 * and value handlers on a TaskSubscription and the back handler on the toolbar. Each instance
 * keeps only the presenter, and reads and writes the presenter's view, lesson delegate and
 * navigation. A non-null value is stored as the current lesson and the content is shown; a null
 * value and the BgError callback both show the failed state with the retry listener cleared.
 */
package app.lesson;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import app.auth.ActionHandler;
import app.back.BackHandler;
import app.callback.EndHandler;
import app.callback.StartHandler;
import app.callback.ValueHandler;
import app.feedback.FeedbackFunction;
import app.images2.AppDatabase;
import app.learning.lesson.LessonScreen;
import app.lesson.model.Lesson;
import app.dorneno.ActionDispatcher;
import app.retry.RetryView;
import app.screen.ScreenHost;
import app.tasks.BgError;
import app.tasks.BgTask;

import androidx.fragment.app.FragmentManager;

import lesson.GetLessonByNumberTask;

import java.util.ArrayList;

import xq.j;

public final class LessonLoadingCallbacks implements BackHandler, EndHandler, StartHandler, ValueHandler {
    public final LessonScreenPresenter presenter;
    public LessonLoadingCallbacks(LessonScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onValue(BgTask task, Object value) {
        // The casts assume the subscription delivers only GetLessonByNumberTask with Lesson
        // values; any other type throws ClassCastException.
        handle((GetLessonByNumberTask) task, (Lesson) value);
    }

    public void handle(GetLessonByNumberTask lessonTask, Lesson lesson) {
        LessonScreen screen = presenter.view;
        j.e(lessonTask, "<unused var>");
        // A null result counts as a failed load: the loading widget shows its failed state with no
        // retry listener, and the current lesson is left unchanged.
        if (lesson == null) {
            RetryView retryView = screen.loadingWidget;
            retryView.setRetryClickListener(null);
            ((LoadingView) retryView).showFailed();
            return;
        }
        // Writes through the presenter's delegate with its only KProperty, so later
        // getCurrentLesson calls return this lesson.
        presenter.currentLessonDelegate.setValue(presenter, LessonScreenPresenter.delegatedProperties[0], lesson);

        // This is the same hide-and-post sequence that LessonScreenPresenter.onResume runs when
        // the catalog already has lessons.
        ActionDispatcher dispatcher = new ActionDispatcher(2, presenter);
        ((LoadingView) screen.loadingWidget).hide();
        screen.recyclerHelper.post(new ActionHandler(dispatcher, 12, screen));
    }

    @Override
    public void onEnd(BgTask task) {
        GetLessonByNumberTask taskToo = (GetLessonByNumberTask) task;
        j.e(taskToo, "it");
        LessonScreen screen = presenter.view;
        // The widget is hidden and the FeedbackFunction is posted to the recycler, and then
        // showLoading runs again after the post call.
        FeedbackFunction feedback = new FeedbackFunction(2);
        ((LoadingView) screen.loadingWidget).hide();
        screen.recyclerHelper.post(new ActionHandler(feedback, 12, screen));
        ((LoadingView) screen.loadingWidget).showLoading();
    }

    @Override
    public void onStart(BgTask task, BgError err) {
        j.e((GetLessonByNumberTask) task, "<unused var>");
        j.e(err, "<unused var>");
        // The error is not inspected; any failure leads to the same failed state as a null lesson.
        RetryView retryView = presenter.view.loadingWidget;
        retryView.setRetryClickListener(null);
        ((LoadingView) retryView).showFailed();
    }

    @Override
    public void onBackPressed() {
        // The fragment manager and the ScreenHost are both read from the navigation's database
        // object and cast.
        AppDatabase database = (AppDatabase) presenter.navigation.database;
        FragmentManager manager = (FragmentManager) database.manager;
        // Pops the back stack while it has more than one entry, otherwise closes the screen.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
            return;
        }
        ScreenHost navigator = (ScreenHost) database.navigator;
        navigator.close();
    }
}
