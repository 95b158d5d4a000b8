/*
 * Runs a theme practice screen: it loads question state from the provider and again from the theme
 * statistics, shows each question's hint, records answers, and advances through unanswered
 * questions until the theme limit is exceeded, then shows the result. The questions array set by
 * applyBundle is shared by every handler, and progress is saved through updateProgress, which
 * pairs a statistics save with a time manager tick. Unrevealed answers advance at once, while
 * revealed ones wait for the hint presenter and advance with a delay. Results reached while paused
 * wait in a persistent value until resume.
 */
package ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.questions.listener.AnswerListener;
import ru.mibevia.pdd.android.app.questions.provider.QuestionProvider;
import ru.mibevia.pdd.android.app.questions.model.PendingResult;
import ru.mibevia.pdd.android.app.questions.model.QuestionItem;
import ru.mibevia.pdd.android.app.questions.model.QuestionState;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.questions.screen.BackNavigation;
import ru.mibevia.pdd.android.app.questions.screen.DeferredRunner;
import ru.mibevia.pdd.android.app.questions.screen.ExitGuard;
import ru.mibevia.pdd.android.app.questions.screen.HintPresenter;
import ru.mibevia.pdd.android.app.questions.screen.Navigator;
import ru.mibevia.pdd.android.app.questions.screen.QuestionNavigator;
import ru.mibevia.pdd.android.app.questions.screen.QuestionPager;
import ru.mibevia.pdd.android.app.questions.screen.ScreenListener;
import ru.mibevia.pdd.android.app.questions.util.QuestionUtils;
import ru.mibevia.pdd.android.app.questions.sub.fulltheme.data.ThemeRequest;
import ru.mibevia.pdd.android.app.questions.sub.fulltheme.data.ThemeStatistics;
import ru.mibevia.pdd.android.app.timer.TimeManagementController;

public class FullThemeController implements LifecycleObserver, AnswerListener {

    private final ThemeStatistics statistics;
    private final QuestionProvider questionProvider;
    private final Navigator navigator;
    private final QuestionPager resultsFinisher;
    private final QuestionNavigator questionScreen;
    private final DeferredRunner themeScreen;
    private final TimeManagementController timeManager;
    private final BackNavigation backNavigation;
    private final ExitGuard progressResetter;
    private final HintPresenter hintPresenter;

    /**
     * Holds a result reached while paused; onResume shows it and clears it.
     */
    private final PersistentValue<PendingResult> pendingResult =
            new PersistentValue<>("pending_full_theme_result");
    private QuestionItem[] questions;
    private boolean answered;
    private boolean paused;

    public FullThemeController(String themeName,
                               QuestionProvider questionProvider,
                               ThemeStatistics statistics,
                               TimeManagementController timeManager,
                               QuestionNavigator questionScreen,
                               QuestionPager resultsFinisher,
                               ToolbarHost toolbar,
                               HintPresenter hintPresenter,
                               DeferredRunner themeScreen,
                               BackNavigation backNavigation,
                               ExitGuard progressResetter,
                               Navigator navigator,
                               Lifecycle lifecycle,
                               LifecycleBinder lifecycleBinder) {
        this.statistics = statistics;
        this.questionProvider = questionProvider;
        this.resultsFinisher = resultsFinisher;
        this.questionScreen = questionScreen;
        this.timeManager = timeManager;
        this.themeScreen = themeScreen;
        this.backNavigation = backNavigation;
        this.progressResetter = progressResetter;
        this.hintPresenter = hintPresenter;
        this.navigator = navigator;

        lifecycleBinder.bind(pendingResult);
        // resetTimer sets the same -1 limit again each time a state is applied.
        timeManager.setLimit(-1L);

        // subscribeStatistics already loads and applies questions, so the listeners below are
        // registered after that first load; initScreen comes last because its posted hint reads
        // the loaded questions.
        subscribeStatistics();
        bindProgressListener();
        bindBackListener();
        bindSelectionListener();
        setupToolbar(themeName, toolbar);
        bindHintListener();

        initScreen();
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        paused = false;

        PendingResult result = pendingResult.get(null);
        if (result != null) {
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

        statistics.recordAnswer(
                item.questionId,
                answer,
                correct,
                System.currentTimeMillis());

        // A revealed answer does not advance here; advancing is left to handleHintResult once the
        // hint presenter reports back.
        if (!revealed) {
            finishOrAdvance(false);
        }

        answered = true;

        if (position == 0) {
            resultsFinisher.complete();
        }
    }

    @Override
    public void onWrongAnswer() {
        // Reads the hint of the question currently shown rather than of a passed position, and
        // shows it with the flag false, unlike the true used by showCurrentHint.
        QuestionItem question = questions[questionScreen.getCurrentIndex()];
        String hint = question.question.hint;
        hintPresenter.show(hint, false);
    }

    public void onFinish() {
        // Without answers, progress is saved before the screen closes; with answers, closing goes
        // through backNavigation.
        if (answered) {
            backNavigation.finish();
        } else {
            updateProgress();
            navigator.finish();
            resultsFinisher.finish();
        }
    }

    private void subscribeStatistics() {
        statistics.loadThemes()
                .onSuccess(this::onThemeLoaded)
                .start();
        loadQuestions();
    }

    private void onThemeLoaded(ThemeRequest request, QuestionState state) {
        if (state == null) {
            return;
        }
        applyBundle(state);
    }

    private void loadQuestions() {
        // After the provider's state is applied, progressResetter.reset is requested only if some
        // question is still unanswered.
        applyBundle(questionProvider.load(null));
        resetProgress();
    }

    private void bindBackListener() {
        backNavigation.register(new ScreenListener() {
            @Override
            public void onPositive() {
                // Progress is saved after navigator.finish, using the index and elapsed time still
                // held.
                navigator.finish();
                updateProgress();
            }

            @Override
            public void onNegative() {
            }
        });
    }

    private void bindProgressListener() {
        // On the positive choice the result is shown only if the theme limit is already exceeded;
        // otherwise nothing changes. The negative choice resets the statistics.
        progressResetter.register(new ScreenListener() {
            @Override
            public void onPositive() {
                boolean timeExceeded = QuestionUtils.isLimitExceeded(
                        questions,
                        QuestionType.FULL_THEME);
                if (timeExceeded) {
                    finishOrAdvance(false);
                }
            }

            @Override
            public void onNegative() {
                statistics.reset();
            }
        });
    }

    private void bindSelectionListener() {
        questionScreen.setSelectionListener(this::onQuestionSelected);
    }

    private void onQuestionSelected(int index) {
        // Saves progress before the statistics record the newly selected index.
        updateProgress();
        statistics.selectQuestion(index);
    }

    private void bindHintListener() {
        hintPresenter.setListener(this::handleHintResult);
    }

    private void handleHintResult(boolean changed) {
        // Advances with a delay when the hint reports no change or the time manager is finished;
        // otherwise it stays on the question.
        if (!changed || timeManager.isFinished()) {
            finishOrAdvance(true);
        }
    }

    private void initScreen() {
        themeScreen.setHintVisible(true);
        // showCurrentHint is posted rather than called, and it indexes questions, so the array
        // must be loaded by the time the posted call runs.
        themeScreen.post(this::showCurrentHint);
    }

    private void showCurrentHint() {
        int index = questionScreen.getCurrentIndex();
        hintPresenter.show(questions[index].question.hint, true);
        // Each shown hint calls next on the results pager and marks the index as shown in the
        // statistics.
        resultsFinisher.next();
        statistics.markShown(index);
    }

    private void setupToolbar(String themeName, ToolbarHost toolbar) {
        toolbar.setTitle(R.string.theme_toolbar_title);
        toolbar.setSubtitle(themeName);
    }

    private void resetTimer(long timeLimit) {
        timeManager.reset();
        // The state's timeLimit becomes the starting elapsed time, not a limit.
        timeManager.setInitialElapsed(timeLimit);
        timeManager.setLimit(-1);
    }

    private void resetProgress() {
        if (QuestionUtils.hasUnanswered(questions)) {
            progressResetter.reset();
        }
    }

    private void applyBundle(QuestionState state) {
        statistics.setThemeId(state.id);
        setQuestions(state);
        resetTimer(state.timeLimit);
        refreshProgress();
        questionScreen.showQuestions(questions);
        questionScreen.selectIndex(state.index);
    }

    private void setQuestions(QuestionState state) {
        questions = state.questions;
    }

    private void updateProgress() {
        statistics.saveProgress(questionScreen.getCurrentIndex(), timeManager.getElapsedTime());
        timeManager.markTick();
    }

    private void refreshProgress() {
        // With unanswered questions progress is saved and a tick marked; otherwise only the tick
        // is marked.
        if (QuestionUtils.hasUnanswered(questions)) {
            updateProgress();
        } else {
            timeManager.markTick();
        }
    }

    private void finishOrAdvance(boolean delayed) {
        int errorAnswers = QuestionUtils.wrongAnswers(questions).size();
        // Example: once isLimitExceeded holds, 20 questions with 3 wrong finish with errorCount 3
        // and passed as isPassed decides; before that, the next unanswered question is selected.
        if (hasExpired()) {
            boolean passed = isPassed();

            finishWithResult(questions.length, errorAnswers, passed);
        } else {
            advance(delayed);
        }
    }

    private boolean hasExpired() {
        return QuestionUtils.isLimitExceeded(questions, QuestionType.FULL_THEME);
    }

    private boolean isPassed() {
        return QuestionUtils.isPassed(questions, QuestionType.FULL_THEME);
    }

    private void advance(boolean delayed) {
        int index = QuestionUtils.findNextUnanswered(questions, questionScreen.getCurrentIndex());
        if (delayed) {
            // Delayed selection, used after a hint, passes 1000 to selectIndexDelayed; the
            // immediate path follows answers and the progress choice.
            questionScreen.selectIndexDelayed(index, 1000);
        } else {
            questionScreen.selectIndex(index);
        }
    }

    private void finishWithResult(int questionCount, int errorCount, boolean result) {
        // Unlike the exam, no timer is stopped here; progress is saved and statistics finished
        // before the result is shown or deferred to onResume.
        updateProgress();
        statistics.finish();
        if (paused) {
            pendingResult.set(new PendingResult(questionCount, errorCount, result));
        } else {
            navigator.showResult(questionCount, errorCount, result);
            navigator.finish();
        }
    }

}
