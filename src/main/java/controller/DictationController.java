package controller;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;

import app.holder.ComponentHolder;
import app.paper.ResultShareController;
import app.training.screen.TrainingScreenController;

import at.NextButtonController;

import f6.BackDispatcher;

import host.ActivityHost;

import progress.ProgressSaver;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;

import savedstate2.SavedStateRegistryImpl;

import session.AnswerRecorder;
import session.DictationSession;

import storage.Preferences;

import timerstate.TimerState;

import ui.toolbar.ToolbarHolder;

/**
 * Runs a dictation on its screen: shows the session's questions in the pager, records each applied
 * answer, moves to the next question, and after the last one stops the timer, keeps the time and
 * the result and opens the results screen. Back asks through the exit dialog once something is
 * answered (leaving without answers closes the screen at once). The time spent is kept in the
 * session whenever the screen pauses.
 */
public final class DictationController implements DefaultLifecycleObserver {

    /** What the screen's back / home does. */
    public interface BackHandler {
        void handle();
    }

    public final AnswerRecorder answerRecorder;
    public final ResultNavigator resultNavigator;
    public final TimerController timerController;
    public final TimerState stopwatch;
    public final TrainingScreenController pageTracker;
    public final ResultShareController pagerController;
    public final BackDispatcher dialogs;
    public final ToolbarHolder appBar;
    public final TimeAnalyticsController timeAnalytics;
    public final ComponentHolder exitDialog;
    public final NextButtonController nextButton;
    public final ProgressSaver progressSaver;
    public final SavedStateRegistryImpl registry;
    public final ActivityHost host;
    public final Preferences preferences;
    public final Analytics analytics;

    public final BackHandler backHandler = this::onBack;

    public DictationController(AnswerRecorder answerRecorder, ResultNavigator resultNavigator,
            TimerController timerController, TimerState stopwatch, TrainingScreenController pageTracker,
            ResultShareController pagerController, BackDispatcher dialogs, ToolbarHolder appBar,
            TimeAnalyticsController timeAnalytics, ComponentHolder exitDialog, NextButtonController nextButton,
            ProgressSaver progressSaver, SavedStateRegistryImpl registry, ActivityHost host, Lifecycle lifecycle,
            Preferences preferences, Analytics analytics) {
        this.answerRecorder = answerRecorder;
        this.resultNavigator = resultNavigator;
        this.timerController = timerController;
        this.stopwatch = stopwatch;
        this.pageTracker = pageTracker;
        this.pagerController = pagerController;
        this.dialogs = dialogs;
        this.appBar = appBar;
        this.timeAnalytics = timeAnalytics;
        this.exitDialog = exitDialog;
        this.nextButton = nextButton;
        this.progressSaver = progressSaver;
        this.registry = registry;
        this.host = host;
        this.preferences = preferences;
        this.analytics = analytics;

        appBar.setTitle(host.activity.getString(R.string.dictation_toolbar_title));
        preferences.setDictationStarted(true);
        lifecycle.addObserver(this);
        DictationSession session = answerRecorder.session;
        if (session.questions.length > 0) {
            pagerController.setQuestions(session.questions);
        } else {
            loadQuestions(session);
        }
    }

    /**
     * Reads the dictation's questions in the background (the mistakes screen's repository gives the
     * question store and the main database) and shows them once they are read, if the screen is
     * still there.
     */
    private void loadQuestions(DictationSession session) {
        mistakes.MistakesRepository repository =
                ((app.di13.ServiceContainer) app.delegates2.ScopeRegistry.resolve(app.di13.ServiceContainer.class))
                        .getMistakesRepository();
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        com.norlavia.android.bg.BackgroundExecutors.defaultExecutor().execute(() -> {
            question.model.QuestionItem[] questions =
                    new dictation.DictationQuestionsLoader(repository.network, repository.database).load();
            main.post(() -> {
                synchronized (session) {
                    session.questions = questions;
                }
                if (!host.activity.isFinishing()) {
                    pagerController.setQuestions(questions);
                }
            });
        });
    }

    /** An answer was given on a page; after the last question the dictation is finished. */
    public void onQuestionAnswered(int questionIndex, int answerIndex, boolean correct, boolean finished) {
        answerRecorder.record(questionIndex, answerIndex, correct);
        if (finished) {
            finish();
        } else {
            pagerController.goToNextPage(questionIndex);
        }
    }

    /** The answer waiting on the next button was applied. */
    public void applyAnswer(int questionIndex, int answerIndex, boolean correct) {
        DictationSession session = answerRecorder.session;
        onQuestionAnswered(questionIndex, answerIndex, correct, questionIndex >= session.questions.length - 1);
    }

    private void finish() {
        timerController.stop();
        progressSaver.save();
        DictationSession.Result result = answerRecorder.finish();
        preferences.setDictationStarted(false);
        resultNavigator.openResults(result);
        host.activity.finish();
    }

    private void onBack() {
        if (answerRecorder.hasAnswers()) {
            exitDialog.showExitDialog();
        } else {
            host.activity.finish();
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        progressSaver.save();
    }
}
