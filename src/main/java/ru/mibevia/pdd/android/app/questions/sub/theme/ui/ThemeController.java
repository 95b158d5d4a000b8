/*
 * Drives a themed question screen: it loads saved progress from the session and the repository
 * into the question pager, starts the timer, and reacts to answers, hints, page changes, timeouts
 * and the two exit dialogs. Answers, positions and elapsed time go to the theme session as they
 * happen. When time is over or QuestionUtils reports the set completed, refreshResults records the
 * error count and opens the result, or keeps it in a persisted pending value while paused so
 * onResume opens it. The questions array is shared state: restoreState fills it and most handlers
 * index into it.
 */
package ru.mibevia.pdd.android.app.questions.sub.theme.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.commons.util.TimeCalculator;

import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.questions.data.QuestionProvider;
import ru.mibevia.pdd.android.app.questions.listener.AnswerListener;
import ru.mibevia.pdd.android.app.questions.model.PendingResult;
import ru.mibevia.pdd.android.app.questions.model.QuestionItem;
import ru.mibevia.pdd.android.app.questions.model.QuestionState;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.questions.sub.theme.data.ThemeRequest;
import ru.mibevia.pdd.android.app.questions.sub.theme.data.ThemeSession;
import ru.mibevia.pdd.android.app.questions.util.QuestionUtils;
import ru.mibevia.pdd.android.app.questions.view.BackNavigation;
import ru.mibevia.pdd.android.app.questions.view.DeferredRunner;
import ru.mibevia.pdd.android.app.questions.view.ExitGuard;
import ru.mibevia.pdd.android.app.questions.view.HintPresenter;
import ru.mibevia.pdd.android.app.questions.view.Navigator;
import ru.mibevia.pdd.android.app.questions.view.QuestionNavigator;
import ru.mibevia.pdd.android.app.questions.view.QuestionPager;
import ru.mibevia.pdd.android.app.questions.view.ScreenListener;
import ru.mibevia.pdd.android.app.timer.TimeManagementController;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;

public class ThemeController implements LifecycleObserver, AnswerListener {

    /**
     * Holds a result produced while the screen is paused; bound to the lifecycle binder in the
     * constructor, then read and cleared by onResume.
     */
    private final PersistentValue<PendingResult> pendingResult = new PersistentValue<>("pending_theme_result");

    //
    // External dependencies
    //

    private final QuestionProvider themeRepository;
    private final TimerController timerController;
    private final TimeManagementController timeManager;
    /**
     * Shown on load when answers already exist; its positive button may record the result and
     * resumes the timer, its negative one resets the theme.
     */
    private final ExitGuard exitGuard;
    /**
     * Shown by exitTheme after an answer; its positive button closes the screen and saves, its
     * negative one resumes the timer.
     */
    private final BackNavigation navigator;
    private final ThemeSession themeSession;
    private final Navigator resultStore;
    private final QuestionPager themeProgress;
    private final QuestionNavigator questionPager;
    private final DeferredRunner nextButton;
    private final HintPresenter hintPanel;

    //
    // Internal state
    //

    /**
     * Questions on screen
     */
    private QuestionItem[] questions;
    /**
     * Set when a hint is shown, cleared when an answer leads to an automatic transition.
     */
    private boolean answerPending;
    /**
     * Has user answered any question by now?
     */
    private boolean answeredThisSession;
    /**
     * Is screen paused right now?
     */
    private boolean paused;

    public ThemeController(String toolbarSubtitle,
                    Navigator resultStore,
                    TimerController timerController,
                    QuestionNavigator questionPager,

                    TimeManagementController timeManager,
                    QuestionPager themeProgress,
                    QuestionProvider themeRepository,
                    ThemeSession themeSession,

                    ToolbarHost toolbarHost,
                    ExitGuard exitGuard,
                    BackNavigation navigator,
                    DeferredRunner nextButton,

                    HintPresenter hintPanel,
                    LifecycleBinder lifecycleBinder,
                    Lifecycle lifecycle) {
        this.themeRepository = themeRepository;
        this.timerController = timerController;
        this.timeManager = timeManager;
        this.exitGuard = exitGuard;
        this.navigator = navigator;
        this.resultStore = resultStore;
        this.themeSession = themeSession;
        this.questionPager = questionPager;
        this.themeProgress = themeProgress;
        this.nextButton = nextButton;
        this.hintPanel = hintPanel;

        // The pending value is bound before anything is loaded, and the lifecycle observer is
        // added last, so ON_RESUME can only arrive once the questions and listeners are in place.
        lifecycleBinder.bind(pendingResult);
        observeResults();
        bindExitGuard();
        bindNavigator();
        observeTimer();
        observeHint();
        enableNext();
        observeQuestionIndex();

        setToolbarTitle(toolbarSubtitle, toolbarHost);

        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        paused = false;

        // The pending result is cleared once opened, so later resumes do not open it again.
        PendingResult pending = pendingResult.getOrDefault(null);
        if (pending != null) {
            pendingResult.setValue(null);
            resultStore.openResult(pending.numberAnsweredQuestions, pending.totalErrors, pending.resultForStats);
            resultStore.close();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        paused = true;
    }

    //
    // User events
    //

    @Override
    public void onAnswerSelected(int position, final int answerId, final boolean isCorrectAnswer,
                                 final boolean noAutoTransition) {
        // questions must already be loaded and position must be in range, or this throws; the
        // answer is written into the shared item so later QuestionUtils checks see it.
        QuestionItem item = questions[position];
        item.answerId = answerId;
        item.correct = isCorrectAnswer;

        // Every answer is saved with the current wall-clock time in milliseconds, even when no
        // automatic move follows.
        themeSession.saveAnswer(item.id, answerId, isCorrectAnswer, System.currentTimeMillis());
        // With auto-transition allowed, refreshResults(false) either records the result or scrolls
        // to the next position at once.
        if (!noAutoTransition) {
            answerPending = false;
            refreshResults(false);
        }

        answeredThisSession = true;

        // Only an answer at index 0 is reported as the first answer, whatever order the user took.
        if (position == 0) {
            themeProgress.trackFirstAnswer();
        }
    }

    @Override
    public void onHintRequested() {
        answerPending = true;
        // Shows the hint of the page now displayed with the second flag false; advanceTheme shows
        // the same hint with true and also tracks it.
        String hint = questions[questionPager.getCurrentPosition()].question.hint;

        hintPanel.showHint(hint, false);
    }

    public void resetTheme() {
        themeSession.reset();
    }

    /**
     * Exit current screen.
     */
    public void exitTheme() {
        // After an answer the BackNavigation dialog asks first and its listener does the saving;
        // otherwise progress is saved and the screen closed at once. The timer is paused either
        // way.
        if (answeredThisSession) {
            navigator.show();
        } else {
            persistState();
            resultStore.close();
            themeProgress.trackExit();
        }

        timerController.pause();
    }

    //
    // Business logic
    //

    private void applyState(QuestionState newState) {
        questions = newState.questions;
    }

    /**
     * Both the session callback and the repository load go through restoreState, so whichever runs
     * later sets the questions shown.
     */
    private void observeResults() {
        themeSession
                .load()
                .onSuccess(this::onThemeLoaded)
                .execute();

        loadInitialTheme();
    }

    private void onThemeLoaded(ThemeRequest t, QuestionState newState) {
        // A null state from the session leaves the current questions in place.
        if (newState == null) {
            return;
        }

        restoreState(newState);
    }

    private void loadInitialTheme() {
        // getState must return a non-null state, since restoreState reads its fields without a
        // check.
        restoreState(themeRepository.getState(null));

        finishIfComplete();
    }

    private void observeQuestionIndex() {
        questionPager.setOnPositionChangedListener(this::onIndexChanged);
    }

    private void onIndexChanged(int newIndex) {
        // Progress is saved on every page change before the new index is stored.
        persistState();

        themeSession.setCurrentPosition(newIndex);
    }

    private void observeHint() {
        hintPanel.setOnToggleListener(this::onToggleChanged);
    }

    private void onToggleChanged(boolean newState) {
        // Turning the hint panel on does nothing unless time is over; turning it off, or any
        // toggle after timeout, runs a manual refresh that either records the result or scrolls
        // after 1000 ms.
        if (newState && !timeManager.isTimeOver()) {
            return;
        }

        refreshResults(true);
    }
    private void enableNext() {
        nextButton.setEnabled(true);
        nextButton.setAction(this::advanceTheme);
    }

    /**
     * The next button does not scroll: it marks an answer pending, shows the current hint with the
     * flag true, tracks it and records in the session that this index's hint was shown.
     */
    private void advanceTheme() {
        answerPending = true;

        int currentIndex = questionPager.getCurrentPosition();
        String hint = questions[currentIndex].question.hint;
        hintPanel.showHint(hint, true);
        themeProgress.trackHint();

        themeSession.markHintShown(currentIndex);
    }

    private void observeTimer() {
        timerController.setOnTimeoutListener(this::onTimeout);
    }

    /**
     * A timeout refreshes without delay; if timeManager reports time over, isExamMode is true and
     * the result is recorded.
     */
    private void onTimeout() {
        refreshResults(false);
    }

    private void bindExitGuard() {
        exitGuard.setListener(new ScreenListener() {

            @Override
            public void onPositive() {
                // QuestionUtils.isCompleted decides whether the result is recorded before the
                // timer resumes.
                boolean isUnanswered = QuestionUtils.isCompleted(questions, QuestionType.THEME);
                if (isUnanswered) {
                    refreshResults(false);
                }

                timerController.resume();
            }

            @Override
            public void onNegative() {
                // Declining resets the theme session; the timer paused by finishIfComplete stays
                // paused.
                resetTheme();
            }
        });
    }

    private void bindNavigator() {
        navigator.setListener(new ScreenListener() {

            @Override
            public void onPositive() {
                resultStore.close();
                persistState();
            }

            @Override
            public void onNegative() {
                timerController.resume();
            }
        });
    }

    private void setToolbarTitle(String toolbarSubtitle, ToolbarHost toolbarHost) {
        toolbarHost.setTitle(R.string.theme_toolbar_title);
        toolbarHost.setSubtitle(toolbarSubtitle);
    }

    private void restoreState(QuestionState newState) {
        themeSession.setThemeId(newState.themeId);

        // applyState must run before updateState and setQuestions, which read the questions field;
        // scrollTo follows setQuestions so the restored position exists in the pager.
        applyState(newState);
        restartTimer(newState.remainingTime, newState.questions);
        updateState(false);

        questionPager.setQuestions(questions);
        questionPager.scrollTo(newState.currentPosition);
    }

    private void persistState() {
        // Position and time are read before the time manager is reset; page changes, exits and
        // result recording all call this.
        themeSession.saveProgress(questionPager.getCurrentPosition(), timeManager.getTime());
        timeManager.reset();
    }

    private void restartTimer(long prevTotalSecondsRemaining, QuestionItem[] questions) {
        // The limit comes from the question count, while the timer itself restarts from the saved
        // remaining time.
        long newTimeout = TimeCalculator.getTimeLimit(questions.length);
        timeManager.setTimeLimit(newTimeout);
        timerController.start(prevTotalSecondsRemaining);
    }

    private void finishIfComplete() {
        // If any question already has an answer, the exit guard is shown and the timer paused
        // until one of its buttons is pressed.
        if (QuestionUtils.hasAnswers(questions)) {
            exitGuard.show();
            timerController.pause();
        }
    }

    private void updateState(boolean autoResumeEnabled) {
        // restoreState passes false, so canAutoResume is false and the time manager is simply
        // reset.
        boolean isAnswered = QuestionUtils.hasAnswers(questions);
        boolean canAutoResume = isAnswered && autoResumeEnabled;
        if (canAutoResume) {
            persistState();
        } else {
            timeManager.reset();
        }
    }

    private void moveToIndex(boolean isManualAction) {
        int index = QuestionUtils.nextPosition(questions, questionPager.getCurrentPosition());
        if (isManualAction) {
            // A manual transition waits 1000 ms before scrolling and an automatic one scrolls at
            // once; nextPosition picks the target from the answers and the current index.
            questionPager.scrollToDelayed(index, 1000L);
        } else {
            questionPager.scrollTo(index);
        }
    }

    private void refreshResults(boolean isManualTransition) {
        // result is the number of wrong answers; with 20 questions and 3 wrong, recordAnswer gets
        // (20, 3, passed flag).
        List<QuestionItem> wrongAnswers = QuestionUtils.getWrongAnswers(questions);

        int result = wrongAnswers.size();

        if (isExamMode()) {
            recordAnswer(questions.length, result, isThemeMode());
        } else {
            moveToIndex(isManualTransition);
        }
    }

    private boolean isExamMode() {
        return timeManager.isTimeOver() || QuestionUtils.isCompleted(questions, QuestionType.THEME);
    }

    private boolean isThemeMode() {
        return QuestionUtils.isPassed(questions, QuestionType.THEME);
    }

    private void recordAnswer(int observedMaxErrors, int result, boolean resultForCount) {
        // Progress is saved and the session finished before the result is shown or deferred.
        persistState();
        themeSession.finish();

        // While paused the result is stored instead, and onResume later opens it and closes the
        // screen.
        if (paused) {
            pendingResult.setValue(new PendingResult(observedMaxErrors, result, resultForCount));
        } else {
            // The argument order here is (count, errors), the same as the PendingResult
            // constructor above; onResume passes the fields back in constructor order.
            resultStore.openResult(observedMaxErrors, result, resultForCount);
            resultStore.close();
        }

        // The timer stops and the error count and pass flag are saved in both branches.
        timerController.stop();
        themeSession.saveResult(result, resultForCount);
    }
}
