/*
 * Runs a solving session over a list of question entries: it loads saved progress, shows the
 * entries in a pager, records each answer and the time spent per page in the progress store, and
 * asks the router to open the result once every question is answered. The constructor wires the
 * toolbar, footer, exit confirmation, pager, timer and back-button listeners. It loads results
 * first, because most later steps read the question list that showResult sets. Time is measured
 * through TimeManagementController with no limit, and a time-up event from the navigator goes
 * through the same finishSession path as an answer. A result produced while the lifecycle is
 * paused is kept in saved state and sent from onResume.
 */
package ru.mibevia.pdd.paid.solving.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import callbacks.FinishCallback;

import com.norlavia.android.alrevio.controller.back.BackButtonController;

import java.util.List;

import mapper.ResultMapper;

import messages.ScreenMessages;

import paidresult.CalroTo;
import paidresult.CalriBexResult;
import paidresult.PendingMelveVo;

import progress.LoadedTheme;
import progress.ThemeProgressStore;

import questionlist.QuestionListUtils;

import questionviews.SolvingScreen;

import res.ThemeStrings;

import ru.mibevia.pdd.solving.time.TimeManagementController;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;

import savedstate.DefaultSavedState;
import savedstate.SavedLessonState;
import savedstate.StateRegistry;

import solvingcontract.QuestionAnswerListener;

import app.calroto.CalriBex;

import themesolving.ActionListener;
import themesolving.ExitConfirmation;
import themesolving.FooterWidget;
import themesolving.QuestionPager;
import themesolving.SolvingEvents;
import themesolving.SolvingRouter;
import themesolving.TimerWidget;

import toolbar.ToolbarWidget2;

public class CalriBexSolvingController implements QuestionAnswerListener, LifecycleObserver {

    private final ThemeProgressStore progressStore;
    private final CalriBex theme;
    private final SolvingEvents view;
    private final ToolbarWidget2 toolbar;
    private final QuestionPager questionPager;
    private final TimeManagementController timeManagement;
    private final TimeAnalyticsController timeAnalytics;
    private final TimerWidget timerController;
    private final ExitConfirmation resultController;
    private final FooterWidget footerController;
    private final SolvingRouter resultPersister;
    private final CalriBexResult currentResult;
    /**
     * Holds a result waiting to be sent because the session finished while paused; it is
     * registered with the saved state and read back in onResume.
     */
    private final SavedLessonState<PendingMelveVo> pendingResult;
    /**
     * Becomes true after the first answer; from then on finishExam asks for exit confirmation
     * instead of closing at once.
     */
    private final DefaultSavedState hasAnsweredQuestions = new DefaultSavedState("are_there_answered_questions", Boolean.FALSE);
    private final StateRegistry savedState;
    private final SolvingScreen navigator;
    /**
     * Set only by setQuestions from a shown result, so every method reading it depends on
     * loadResults having run.
     */
    private List<CalroTo> questions;
    private FinishCallback finishCallback;
    /**
     * True between ON_PAUSE and ON_RESUME, so onAnswered can defer the result.
     */
    private boolean paused;
    /** The hint tap of the shown question (set by the paid hint controller, ComponentHolder kind 18). */
    public Runnable hintClickListener;

    public CalriBexSolvingController(
            CalriBex theme,
            ResultMapper resultTransformer,
            ThemeProgressStore progressStore,
            TimeManagementController timeManagement,
            QuestionPager questionPager,
            SolvingEvents view,
            TimeAnalyticsController timeAnalytics,
            BackButtonController backButtonController,
            ToolbarWidget2 toolbar,
            TimerWidget timerController,
            ExitConfirmation resultController,
            FooterWidget footerController,
            SolvingScreen navigator,
            SolvingRouter resultPersister,
            Lifecycle lifecycle,
            StateRegistry savedState,
            ScreenMessages screenDialogs
    ) {
        this.theme = theme;
        this.progressStore = progressStore;
        this.view = view;
        this.questionPager = questionPager;
        this.timeManagement = timeManagement;
        this.timeAnalytics = timeAnalytics;
        this.toolbar = toolbar;
        this.timerController = timerController;
        this.resultController = resultController;
        this.footerController = footerController;
        this.navigator = navigator;
        this.resultPersister = resultPersister;
        this.savedState = savedState;

        this.pendingResult = new SavedLessonState<>("pending_full_theme_result");
        this.savedState.register(pendingResult);
        this.savedState.register(this.hasAnsweredQuestions);

        // A limit of -1 makes TimeManagementController.isTimeUp report false, so time is only
        // measured and never limited.
        this.timeManagement.setTimeLimit(-1L);

        // Mapping null gives the result that applyPendingResult shows once loading has been
        // requested.
        this.currentResult = resultTransformer.map(null);

        // Without a theme the screen only shows the error and closes; no listeners are attached
        // and the controller is not added as a lifecycle observer.
        if (theme == null) {
            showErrorAndFinish(screenDialogs);
        } else {
            // Loading goes first: showResult inside it sets the question list that updateTitle and
            // the listeners read.
            this.loadResults();
            this.setupFooter();
            this.setupNavigation();
            this.subscribeAnswerSelected();
            this.setupToolbar();
            this.startTimer();
            this.subscribeTimeUp();
            this.updateTitle();
            lifecycle.addObserver(this);

            backButtonController.setOnBackPressedListener(this::handleBack);
        }
    }

    private void subscribeTimeUp() {
        navigator.setOnTimeUpListener(this::onTimeUp);
    }

    private void subscribeAnswerSelected() {
        this.questionPager.setOnPageSelectedListener(this::onQuestionSelected);
    }

    private void applyPendingResult() {
        showResult(currentResult);
        showFooterIfComplete();
    }

    private void setupToolbar() {
        toolbar.setTitle(ThemeStrings.title);
        toolbar.setSubtitle(theme.getTitle());
        toolbar.setOnCloseClickListener(this::finishExam);
    }

    private void setupFooter() {
        this.footerController.setListener(new ActionListener() {
            @Override
            public void onNegative() {
                CalriBexSolvingController.this.progressStore.onFooterDismissed();
            }

            @Override
            public void onPositive() {
                // The positive footer action ends the session only when every question has an
                // answer.
                if (QuestionListUtils.allAnswered(questions)) {
                    CalriBexSolvingController.this.finishSession(false);
                }
            }
        });
    }

    private void setupNavigation() {
        this.resultController.setListener(new ActionListener() {
            @Override
            public void onNegative() {
                view.onExitCancelled();
            }

            @Override
            public void onPositive() {
                // Confirming exit closes through the router and then saves the elapsed time for
                // the pager's current page.
                resultPersister.close();
                saveProgress();
            }
        });
    }

    private boolean isComplete() {
        return QuestionListUtils.allCorrect(questions);
    }

    /**
     * True only when every question in the list has an answer; finishSession and updateTitle use
     * it to choose between finishing and moving on.
     */
    private boolean hasQuestions() {
        return QuestionListUtils.allAnswered(questions);
    }

    private void onResultLoaded(LoadedTheme theme, CalriBexResult result) {
        if (result == null) {
            return;
        }
        showResult(result);
    }

    /**
     * Runs when the timer widget finishes; without a finish callback nothing is reported.
     */
    private void notifyFinished() {
        if (finishCallback != null) {
            view.onTimeFinished();
            progressStore.onTimeFinished(questionPager.getCurrentPosition());
            finishCallback.onFinished();
        }
    }

    private void onTimeUp() {
        finishSession(true);
    }

    private void onQuestionSelected(int position) {
        saveProgress();
        this.progressStore.onQuestionSelected(position);

        // While some questions are unanswered, the navigator's action is reset after each page
        // change.
        if (!hasQuestions()) {
            navigator.resetAction();
        }

        this.timeAnalytics.selectQuestion(position);
    }

    private boolean handleBack() {
        finishExam();
        return true;
    }

    /**
     * Arguments arrive as total count, correct count, all-correct flag and time-up flag. The
     * result is sent at once unless the lifecycle is paused; in that case the same first three
     * values are saved for onResume.
     */
    private void onAnswered(int total, int answered, boolean complete, boolean timeUp) {
        view.onFinished(timeUp);
        saveProgress();

        if (paused) {
            pendingResult.set(new PendingMelveVo(total, answered, complete));
        } else {
            sendResult(total, answered, complete);
            resultPersister.close();
        }
        this.progressStore.onFinished(answered, complete);
    }

    /**
     * onAnswered passes total, correct count and the all-correct flag, and this forwards them as
     * correct count, total, flag. For example, 10 questions with 7 correct open the result as (7,
     * 10, false).
     */
    private void sendResult(int progress, int total, boolean timeUp) {
        resultPersister.openResult(total, progress, timeUp);
    }

    /**
     * start resets the clock first, then the loaded elapsed time becomes the base time, so total
     * time continues from the saved value.
     */
    private void resetTimer(long basicTime) {
        timeManagement.start();
        timeManagement.setBaseTime(basicTime);
        timeManagement.setTimeLimit(-1L);
    }

    private void completeOrContinue() {
        // A finished list saves the time immediately; otherwise only a new tick is marked, so
        // counting for the shown page starts now.
        if (QuestionListUtils.isFinished(questions)) {
            saveProgress();
        } else {
            timeManagement.markTick();
        }
    }

    /**
     * takeElapsedTime returns the time since the last tick, plus any interval stored on pause, and
     * clears it, so each span is saved once against the pager's current position.
     */
    private void saveProgress() {
        this.progressStore.saveTime(questionPager.getCurrentPosition(), timeManagement.takeElapsedTime());
        timeManagement.markTick();
    }

    private void refreshPage() {
        updateTitle();
        navigator.refresh();
    }

    /**
     * The question list must be set before the pager receives it; the pager then jumps to the
     * saved position.
     */
    private void showResult(CalriBexResult paidResult) {
        progressStore.setProgress(paidResult.progress);

        setQuestions(paidResult);

        resetTimer(paidResult.elapsedTime);
        completeOrContinue();

        questionPager.setQuestions(questions);
        questionPager.showPosition(paidResult.currentPosition);
    }

    private void showFooterIfComplete() {
        // The footer appears only when saved state was not restored and the list is finished.
        if (!savedState.isRestored() && QuestionListUtils.isFinished(questions)) {
            footerController.show();
        }
    }

    private void updateTitle() {
        if (hasQuestions()) {
            navigator.setActionText(ThemeStrings.finish);
            this.timerController.start();
        } else {
            navigator.setActionText(ThemeStrings.next);
        }
    }

    private void setQuestions(CalriBexResult paidResult) {
        this.questions = paidResult.questions;
        this.timeAnalytics.setQuestions(questions.toArray(new quiz.Question[0]));
    }

    private void finishSession(boolean isTimeUp) {
        // Progress counts only correct answers. With unanswered questions the pager moves on to
        // the next position instead, delayed by 300 when time ran out.
        int progress = QuestionListUtils.getCorrect(questions).size();
        if (hasQuestions()) {
            onAnswered(questions.size(), progress, isComplete(), isTimeUp);
        } else {
            scrollToCurrent(isTimeUp);
        }
    }

    private void showErrorAndFinish(ScreenMessages screenDialogs) {
        screenDialogs.showError(ThemeStrings.loadError);
        resultPersister.close();
    }

    private void scrollToCurrent(boolean withAnimation) {
        int position = QuestionListUtils.findNextPosition(questions, questionPager.getCurrentPosition());
        // Both branches jump without smooth scrolling.
        this.questionPager.smoothScroll = false;
        if (withAnimation) {
            this.questionPager.showPositionDelayed(position, 300L);
        } else {
            this.questionPager.showPosition(position);
        }
    }

    private void loadResults() {
        progressStore.loadResult().onLoaded(this::onResultLoaded).load();
        applyPendingResult();
    }

    private void startTimer() {
        this.timerController.setRunning(true);
        this.timerController.setOnFinishListener(this::notifyFinished);
    }

    public void finishExam() {
        this.view.onBackPressed();
        // After any answer, exit goes through the confirmation dialog, whose positive action
        // closes and saves. Before any answer, time is saved and the screen closes directly.
        if ((Boolean) hasAnsweredQuestions.get()) {
            this.view.onExitConfirmShown();
            this.resultController.show();
        } else {
            saveProgress();
            resultPersister.close();
        }
    }

    public void setTimerRunning(boolean isRunning) {
        timerController.setRunning(isRunning);
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    @Override
    public void onAnswerSelected(
            int questionPosition,
            int answer,
            boolean isRight,
            boolean timeUp
    ) {
        this.timeAnalytics.markAnswered(questionPosition);

        // The entry is updated in place, so later QuestionListUtils checks on the same list see
        // the new answer and correctness.
        CalroTo calroTo = questions.get(questionPosition);

        calroTo.answer = answer;
        calroTo.correct = isRight;

        progressStore.saveAnswer(calroTo.question.getId(), answer, isRight, System.currentTimeMillis());

        // The two conditions are exact opposites. A wrong answer after time-up only refreshes the
        // title and navigator; every other answer goes through finishSession, which either
        // finishes or scrolls on.
        if (!isRight && timeUp) {
            refreshPage();
        }
        if (isRight || !timeUp) {
            finishSession(false);
        }

        this.hasAnsweredQuestions.set(Boolean.TRUE);

        // The first-answer event fires for the entry at position 0, not for whichever answer comes
        // first.
        if (questionPosition == 0) {
            view.onFirstAnswer();
        }
    }

    @Override
    public void onQuestionsUpdated() {
        this.questionPager.refresh(questions);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.paused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        this.paused = false;

        // The pending result is sent once, cleared from saved state, and the screen closes.
        PendingMelveVo pendingResult = this.pendingResult.getOrDefault(null);
        // The saved result is cleared before sending, so a later resume finds nothing to send.
        if (pendingResult != null) {
            this.pendingResult.set(null);
            sendResult(pendingResult.total, pendingResult.answered, pendingResult.complete);
            resultPersister.close();
        }
    }
}
