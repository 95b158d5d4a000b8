/*
 * Runs a timed dictation screen: it loads the question set, records answers, drives a timer and
 * reacts when time runs out by advancing, starting a repeat round, or finishing with a pass or
 * fail result. Questions arrive synchronously from the QuestionProvider, and again from the
 * statistics loadDictation callback, which replaces them when it brings a state. The questions
 * array is shared with the view and updated in place by onAnswer. Finishing saves progress, stops
 * statistics, and either shows the result now or, while paused, stores it for onResume. Back
 * navigation and the confirmation listener choose between saving and leaving or resuming.
 */
package ru.mibevia.pdd.android.app.dictation.questions.ui;

import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.common.util.TimeCalculator;
import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.alrevio.toast.Toaster;

import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.dictation.questions.data.DictationData;
import ru.mibevia.pdd.android.app.dictation.questions.data.DictationStatistics;
import ru.mibevia.pdd.android.app.questions.answer.AnswerListener;
import ru.mibevia.pdd.android.app.questions.provider.QuestionProvider;
import ru.mibevia.pdd.android.app.questions.model.PendingResult;
import ru.mibevia.pdd.android.app.questions.model.QuestionItem;
import ru.mibevia.pdd.android.app.questions.model.QuestionState;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.questions.navigation.BackNavigation;
import ru.mibevia.pdd.android.app.questions.navigation.Navigator;
import ru.mibevia.pdd.android.app.questions.navigation.QuestionNavigator;
import ru.mibevia.pdd.android.app.questions.navigation.QuestionPager;
import ru.mibevia.pdd.android.app.questions.navigation.ScreenListener;
import ru.mibevia.pdd.android.app.questions.util.QuestionUtils;
import ru.mibevia.pdd.android.app.timer.TimeManagementController;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;

public class DictationController implements LifecycleObserver, AnswerListener {

    private final Navigator navigator;
    private final QuestionProvider questionsProvider;
    private final DictationStatistics statistics;

    private final TimerController timer;
    private final TimeManagementController timeManager;

    private final QuestionNavigator view;
    private final QuestionPager router;

    private final BackNavigation actions;
    private final Toaster toasts;

    /**
     * Shared with the view through setQuestions; onAnswer writes into these items in place, and
     * the QuestionUtils checks read them.
     */
    private QuestionItem[] questions;
    private int questionIndex;

    /**
     * Set by onAnswer; once true, onBack asks for confirmation instead of saving and leaving at
     * once.
     */
    private boolean answered;

    /**
     * Mirrors ON_PAUSE and ON_RESUME so finishWithResult can defer navigation while the screen is
     * paused.
     */
    private boolean paused;

    /**
     * Holds a result produced while paused; bound to the LifecycleBinder in the constructor and
     * read back in onResume.
     */
    private final PersistentValue<PendingResult> pendingResult = new PersistentValue<>("pending_dictation_result");

    public DictationController(
        Navigator navigator,
        QuestionProvider questionsProvider,
        DictationStatistics statistics,
        TimerController timer,
        TimeManagementController timeManager,
        QuestionNavigator view,
        QuestionPager router,
        BackNavigation actions,
        ToolbarHost toolbarHost,
        LifecycleBinder binder,
        Toaster toasts,
        Lifecycle lifecycle
    ) {
        this.navigator = navigator;
        this.questionsProvider = questionsProvider;
        this.statistics = statistics;
        this.timer = timer;
        this.timeManager = timeManager;
        this.view = view;
        this.router = router;
        this.actions = actions;
        this.toasts = toasts;

        binder.bind(pendingResult);

        subscribe();
        bindActions();
        bindView();
        bindTimer();

        toolbarHost.setTitle(R.string.dictation_toolbar_title);

        // Added last because adding an observer to an already-resumed lifecycle delivers ON_RESUME
        // at once, so loading, listeners and the pendingResult binding must already be in place.
        lifecycle.addObserver(this);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        paused = false;
        // A stored result is shown once on the next resume, then cleared before the screen exits.
        PendingResult pendingResult = this.pendingResult.get(null);
        if (pendingResult != null) {
            this.pendingResult.set(null);
            navigator.showResult(pendingResult.errorsCount, pendingResult.questionsCount, pendingResult.passed);
            navigator.exit();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        paused = true;
    }

    @Override
    public void onAnswer(int index, int answer, boolean isCorrect, boolean updateView) {
        QuestionItem item = questions[index];

        item.answer = answer;
        item.correct = isCorrect;

        statistics.addAnswer(item.id, answer, isCorrect, System.currentTimeMillis());

        answered = true;
    }

    private void resetStatistics() {
        statistics.reset();
    }

    /**
     * Before any answer, progress is saved and the screen exits at once; afterwards confirmExit
     * hands the choice to the ScreenListener. The timer is paused in both cases, and onContinue
     * resumes it.
     */
    public void onBack() {
        if (answered) {
            actions.confirmExit();
        } else {
            saveProgress();
            navigator.exit();
        }
        timer.pause();
    }

    private void subscribe() {
        statistics.loadDictation()
                .onSuccess(this::onDictationLoaded)
                .execute();

        loadQuestions();
    }

    /**
     * A null state leaves the questions from loadQuestions in place. Otherwise this state replaces
     * them and restarts the timer, and updateState(true) saves progress if every question is
     * already answered.
     */
    private void onDictationLoaded(DictationData dictationData, QuestionState state) {
        if(state == null) {
            return;
        }

        storeQuestions(state);
        startTimerFor(state.time, state.questions);

        view.setQuestions(questions);
        view.setCurrentIndex(questionIndex);

        showErrorsToast(questions);

        updateState(true);
    }

    private void bindActions() {
        actions.setScreenListener(new ScreenListener() {
            @Override
            public void onExit() {
                // Confirmed exit: progress is saved before statistics are reset, then the timer
                // stops and both navigator and router close.
                saveProgress();
                timer.stop();
                resetStatistics();
                navigator.exit();
                router.finish();
            }

            @Override
            public void onContinue() {
                timer.resume();
                timeManager.markTick();
            }
        });
    }

    private void bindView() {
        view.setOnQuestionSelected(this::showQuestion);
    }

    /**
     * Saves progress on every selection, then tells statistics which index starts.
     */
    private void showQuestion(int index) {
        saveProgress();
        statistics.startQuestion(index);
    }

    private void loadQuestions() {
        restoreQuestions(questionsProvider.getQuestions(null));
    }

    private void bindTimer() {
        timer.setFinishListener(this::onTimeUp);
    }

    /**
     * Restores the logged answers into statistics and takes the provider's questions and index.
     * updateState(false) only marks a tick here, even when every question is answered.
     */
    private void restoreQuestions(QuestionState state) {
        statistics.restore(state.answers);

        storeQuestions(state);
        startTimerFor(state.time, state.questions);

        updateState(false);

        view.setQuestions(state.questions);
        view.setCurrentIndex(questionIndex);
    }

    private void storeQuestions(QuestionState state) {
        questions = state.questions;
        questionIndex = state.index;
    }

    /**
     * Either branch leaves a tick marked, because saveProgress marks one itself; saving needs both
     * the caller's flag and every question answered.
     */
    private void updateState(boolean saveProgressOnFinish) {
        if (QuestionUtils.isAllAnswered(questions) && saveProgressOnFinish) {
            saveProgress();
        } else {
            timeManager.markTick();
        }
    }

    private void saveProgress() {
        // Uses the view's current index, not questionIndex, and reads the elapsed time before the
        // tick is marked.
        statistics.saveProgress(view.getCurrentIndex(), timeManager.getElapsedTime());
        timeManager.markTick();
    }

    private void showProgress() {
        // Searches from questionIndex, which is set only from loaded state and not from later
        // selections.
        int index = QuestionUtils.findNextIndex(questions, this.questionIndex);
        view.setCurrentIndex(index);
    }

    private boolean isExamMode() {
        return timeManager.isFinished() || QuestionUtils.containsType(questions, QuestionType.EXAM);
    }

    private boolean isExamLimitReached() {
        return QuestionUtils.isLimitReached(questions, QuestionType.EXAM);
    }

    /**
     * In exam mode the first matching case wins. A reached limit passes, and PAPER passes when
     * mistakes equal (length - 20) / 5; for example, 30 questions need exactly 2 mistakes. Repeat
     * mode starts a repeat round on the mistake indexes without finishing, and any other case
     * fails. Outside exam mode the view only advances.
     */
    private void onTimeUp() {
        int mistakes = QuestionUtils.getMistakeIndexes(questions).size();
        List<Integer> mistakesIndexes = QuestionUtils.getMistakeIndexes(questions);

        if (isExamMode()) {
            if (isExamLimitReached()) {
                finishWithResult(questions.length, mistakes, true);
            } else if (QuestionUtils.isOfType(questions, QuestionType.PAPER)) {
                finishWithResult(questions.length, mistakes, mistakes == (questions.length - 20) / 5);
            } else if (QuestionUtils.isRepeatMode(questions)) {
                statistics.startRepeat(mistakesIndexes);
            } else {
                finishWithResult(questions.length, mistakes, false);
            }
        } else {
            showProgress();
        }
    }

    private void startTimerFor(long time, QuestionItem[] activeQuestions) {
        // The limit depends only on the question count, while the timer restarts from the saved
        // time.
        long limit = TimeCalculator.calculateLimit(activeQuestions.length);

        timeManager.setLimit(limit);
        timer.restart(time);
    }

    /**
     * Progress is saved before statistics stop. While paused, the result waits in pendingResult
     * for onResume; either way the timer stops and statistics are cleared right away.
     */
    private void finishWithResult(int questionsCount, int mistakesCount, boolean passed) {
        saveProgress();
        statistics.stop();
        if(paused) {
            pendingResult.set(new PendingResult(questionsCount, mistakesCount, passed));
        } else {
            navigator.showResult(mistakesCount, questionsCount, passed);
            navigator.exit();
        }

        timer.stop();
        statistics.clear();
    }

    /**
     * Worked values: 25 questions give 1 and 30 give 2, each showing a toast; 20, 24 and 35 give
     * 0, 0 and 3, which fall to default and show nothing.
     */
    private void showErrorsToast(QuestionItem[] items) {
        @StringRes int textRes;
        // every five questions beyond the base twenty stand for one earlier mistake
        switch ((items.length - 20) / 5) {
            case 1:
                textRes = R.string.exam_one_error_toast;
                break;
            case 2:
                textRes = R.string.exam_two_errors_toast;
                break;
            default:
                return;
        }
        toasts.show(textRes, Toaster.ToastDuration.SHORT);
    }
}
