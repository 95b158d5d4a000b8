/*
 * Runs a timed exam screen: it loads question state, drives the timer and question pager, stores
 * each answer in the shared questions array and in the exam statistics, and after each answer or
 * timer finish decides whether the exam is over and with what result. Questions are applied twice,
 * synchronously from the provider and again from the statistics' load callback, and each arrival
 * replaces the array that every other method reads. A result reached while the screen is paused is
 * kept in a persistent value and shown on the next resume instead.
 */
package ru.mibevia.pdd.android.app.questions.sub.exam.ui;

import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.commons.time.TimeCalculator;
import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.alrevio.toast.Toaster;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.questions.listener.AnswerListener;
import ru.mibevia.pdd.android.app.questions.provider.QuestionProvider;
import ru.mibevia.pdd.android.app.questions.model.PendingResult;
import ru.mibevia.pdd.android.app.questions.model.QuestionItem;
import ru.mibevia.pdd.android.app.questions.model.QuestionState;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.questions.screen.BackNavigation;
import ru.mibevia.pdd.android.app.questions.screen.Navigator;
import ru.mibevia.pdd.android.app.questions.screen.QuestionNavigator;
import ru.mibevia.pdd.android.app.questions.screen.QuestionPager;
import ru.mibevia.pdd.android.app.questions.screen.ScreenListener;
import ru.mibevia.pdd.android.app.questions.util.QuestionUtils;
import ru.mibevia.pdd.android.app.questions.sub.exam.data.ExamRequest;
import ru.mibevia.pdd.android.app.questions.sub.exam.data.ExamStatistics;
import ru.mibevia.pdd.android.app.questions.sub.exam.di.ExamComponent;
import ru.mibevia.pdd.android.app.timer.TimeManagementController;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;

public class ExamController implements LifecycleObserver, AnswerListener {

    private final QuestionProvider questionProvider;
    private final Navigator navigator;
    private final TimerController timer;

    private final TimeManagementController timeManager;
    private final QuestionNavigator questionScreen;
    private final QuestionPager resultsFinisher;
    private final BackNavigation backNavigation;
    private final Toaster toaster;
    /**
     * Holds a result produced while paused; it is bound to lifecycleBinder in the constructor and
     * read back in onResume.
     */
    private final PersistentValue<PendingResult> pendingResult = new PersistentValue<>("pending_exam_result");
    private final ToolbarHost toolbar;
    private final ExamStatistics examStatistics;
    private QuestionItem[] questions;

    /**
     * One-shot flag set in prepareAnswers so the next recordTime call skips a save that was just
     * made.
     */
    private boolean skipNextUpdate;
    private boolean answered;
    private boolean paused;

    public ExamController(QuestionProvider questionProvider,
                          Navigator navigator,
                          TimerController timer,
                          TimeManagementController timeManager,
                          QuestionPager resultsFinisher,
                          QuestionNavigator questionScreen,
                          BackNavigation backNavigation,
                          ExamStatistics examStatistics,
                          ToolbarHost toolbar,
                          LifecycleBinder lifecycleBinder,
                          Resources resources,
                          Toaster toaster,
                          Lifecycle lifecycle) {
        this.timer = timer;
        this.timeManager = timeManager;
        this.questionScreen = questionScreen;
        this.resultsFinisher = resultsFinisher;
        this.backNavigation = backNavigation;
        this.examStatistics = examStatistics;
        this.toolbar = toolbar;
        this.questionProvider = questionProvider;
        this.navigator = navigator;
        this.toaster = toaster;

        // Listeners are bound before setupToolbar starts loading, so selection or timer callbacks
        // raised during the load already reach this controller.
        lifecycleBinder.bind(pendingResult);
        bindBackListener();
        bindTimer();
        bindSelectionListener();
        setupToolbar(resources);

        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        paused = false;

        PendingResult result = pendingResult.get(null);
        if (result != null) {
            // Cleared before navigating so a later resume does not show the same result again.
            pendingResult.set(null);
            navigator.showResult(result.questionCount, result.errorCount, result.passed);
            navigator.finish();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        paused = true;
    }

    @Override
    public void onAnswered(int position, int answer, boolean correct, boolean revealed) {
        QuestionItem item = questions[position];
        item.selectedAnswer = answer;
        item.correct = correct;

        examStatistics.recordAnswer(
                item.questionId,
                answer,
                correct,
                System.currentTimeMillis());
        // May finish the exam or move to the next unanswered question before answered is set
        // below.
        refreshResult();

        answered = true;
    }

    /**
     * Without any answer in this session it calls finish on navigator and resultsFinisher;
     * otherwise it goes through backNavigation. The timer is released in both cases.
     */
    public void onFinish() {
        if (answered) {
            backNavigation.finish();
        } else {
            navigator.finish();
            resultsFinisher.finish();
        }
        timer.release();
    }

    private void setupToolbar(Resources resources) {
        toolbar.setTitle(resources.getString(R.string.exam_toolbar_title));
        // loadQuestions is called right after this load starts; whichever state is applied last
        // owns the questions array.
        examStatistics.loadExam()
                .onSuccess(this::onExamLoaded)
                .start();
        loadQuestions();
    }

    private void onExamLoaded(ExamRequest request, QuestionState state) {
        // A null state leaves the currently shown questions untouched.
        if (state == null) {
            return;
        }
        setQuestions(state);
        prepareAnswers(true);
        // The timer restarts with 0 here, while applyBundle passes the state's timeLimit.
        updateTimer(0, state.questions);
        questionScreen.showQuestions(questions);
        updateProgress();

        showErrorToast(questions);
    }

    private void bindSelectionListener() {
        questionScreen.setSelectionListener(this::onQuestionSelected);
    }

    private void onQuestionSelected(int index) {
        recordTime();
        examStatistics.selectQuestion(index);
    }

    private void loadQuestions() {
        applyBundle(questionProvider.load(null));
    }

    private void bindBackListener() {
        backNavigation.register(new ScreenListener() {
            @Override
            public void onPositive() {
                // Progress is saved before the timer stops and the exam's component is cleared.
                recordTime();

                timer.stop();
                App.getComponent(ExamComponent.class).clear();

                navigator.finish();
            }

            @Override
            public void onNegative() {
                // On the negative choice the timer resumes and the time manager marks a new tick.
                timer.resume();
                timeManager.markTick();
            }
        });
    }

    private void applyBundle(QuestionState state) {
        examStatistics.setExamId(state.id);
        setQuestions(state);
        updateTimer(state.timeLimit, state.questions);
        prepareAnswers(false);
        questionScreen.showQuestions(state.questions);
        questionScreen.selectIndex(state.index);
    }

    private void bindTimer() {
        timer.setFinishListener(this::onTimerTick);
    }

    private void recordTime() {
        if (skipNextUpdate) {
            skipNextUpdate = false;
            return;
        }
        examStatistics.saveProgress(questionScreen.getCurrentIndex(), timeManager.getElapsedTime());
    }

    private void updateTimer(long timeLimit, QuestionItem[] questions) {
        // Example: 30 questions give count 10, 20 give 20, 25 give 5; the time manager's limit
        // comes from this count, separately from the timeLimit the timer restarts with.
        int count = questions.length > 20 ? questions.length - 20 : questions.length;
        long limit = TimeCalculator.toMillis(count);
        timeManager.setLimit(limit);
        timer.restart(timeLimit);
    }

    private void setQuestions(QuestionState state) {
        questions = state.questions;
    }

    private void prepareAnswers(boolean checkEmptyItems) {
        // Only the statistics path passes true: with unanswered questions it saves progress now
        // and sets skipNextUpdate so the following recordTime does not save again.
        if (QuestionUtils.hasUnanswered(questions) && checkEmptyItems) {
            recordTime();
            skipNextUpdate = true;
        }
        timeManager.markTick();
    }

    private void updateProgress() {
        // Moves the pager from the current index to the next unanswered question as QuestionUtils
        // finds it.
        int index = QuestionUtils.findNextUnanswered(questions, questionScreen.getCurrentIndex());
        questionScreen.selectIndex(index);
    }

    private void onTimerTick() {
        refreshResult();
    }

    private void refreshResult() {
        // Runs after each answer and when the timer's finish listener fires; while isFinished is
        // false it only advances to the next unanswered question.
        int errorAnswers = QuestionUtils.wrongAnswers(questions).size();
        if (isFinished()) {
            boolean passed = isPassed();
            if (passed) {
                // Passed
                finishWithResult(questions.length, errorAnswers, true);
            } else {
                boolean errorsLimitExceeded = QuestionUtils.hasErrorLimit(questions, QuestionType.EXAM);
                if (errorsLimitExceeded) {
                    // Example: with 30 questions allowedErrors is (30 - 20) / 5 = 2, so exactly 2
                    // wrong answers finish as passed and 3 as failed; 20 questions give 0.
                    int allowedErrors = (questions.length - 20) / 5;
                    finishWithResult(questions.length, errorAnswers, errorAnswers == allowedErrors);
                } else {
                    // When no error limit is hit but wrong answers exist, the wrong ones are
                    // handed to the statistics and the exam does not finish here.
                    boolean notAnswered = QuestionUtils.hasWrongAnswers(questions);
                    if (notAnswered) {
                        examStatistics.showErrors(QuestionUtils.wrongAnswers(questions));
                    } else {
                        finishWithResult(questions.length, errorAnswers, false);
                    }
                }
            }
        } else {
            updateProgress();
        }
    }

    private boolean isFinished() {
        // Over when the time manager reports its limit reached or QuestionUtils reports the exam
        // limit exceeded.
        return timeManager.isFinished() || QuestionUtils.isLimitExceeded(questions, QuestionType.EXAM);
    }

    private boolean isPassed() {
        return QuestionUtils.isPassed(questions, QuestionType.EXAM);
    }

    private void finishWithResult(int questionCount, int errorCount, boolean result) {
        // Progress and the finished state are written before the result is shown or deferred; the
        // timer stops and markFinished runs in both branches.
        examStatistics.saveProgress(questionScreen.getCurrentIndex(), timeManager.getElapsedTime());
        examStatistics.finish();
        if (paused) {
            pendingResult.set(new PendingResult(questionCount, errorCount, result));
        } else {
            navigator.showResult(questionCount, errorCount, result);
            navigator.finish();
        }
        timer.stop();
        examStatistics.markFinished(result);
    }

    private void showErrorToast(QuestionItem[] questions) {
        // Same integer formula as in refreshResult: 25 questions give 1 and the one-error toast,
        // 30 give 2 and the two-errors toast; 24 give 0 and fewer than 20 give 0 or less, so no
        // toast.
        int allowedErrors = (questions.length - 20) / 5;
        if (allowedErrors == 1) {
            toaster.show(R.string.exam_one_error_toast, Toaster.ToastDuration.SHORT);
        } else if (allowedErrors == 2) {
            toaster.show(R.string.exam_two_errors_toast, Toaster.ToastDuration.SHORT);
        }
    }

}
