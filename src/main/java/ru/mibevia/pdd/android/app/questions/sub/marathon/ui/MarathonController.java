/*
 * Drives the marathon question screen. At construction it loads the saved QuestionState and
 * applies it. Each answer is recorded through MarathonInteractor, and the controller then either
 * moves to the next question or ends the run with a result. Construction follows a fixed order: it
 * binds pendingResult, loads and applies the current state, installs the position, exit and finish
 * listeners, and only then observes the lifecycle. The answers array is shared by every step and
 * is replaced whenever a state is applied. A result reached while paused is parked in
 * pendingResult and shown on the next resume.
 */
package ru.mibevia.pdd.android.app.questions.sub.marathon.ui;

import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.util.text.PluralFormatter;
import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.questions.listener.AnswerListener;
import ru.mibevia.pdd.android.app.questions.repository.QuestionProvider;
import ru.mibevia.pdd.android.app.questions.model.PendingResult;
import ru.mibevia.pdd.android.app.questions.model.QuestionItem;
import ru.mibevia.pdd.android.app.questions.model.QuestionState;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.questions.view.BackNavigation;
import ru.mibevia.pdd.android.app.questions.view.ExitGuard;
import ru.mibevia.pdd.android.app.questions.view.Navigator;
import ru.mibevia.pdd.android.app.questions.view.QuestionNavigator;
import ru.mibevia.pdd.android.app.questions.view.QuestionPager;
import ru.mibevia.pdd.android.app.questions.view.ScreenListener;
import ru.mibevia.pdd.android.app.questions.util.QuestionUtils;
import ru.mibevia.pdd.android.app.questions.sub.marathon.interact.MarathonInteractor;
import ru.mibevia.pdd.android.app.questions.sub.marathon.interact.MarathonRequest;
import ru.mibevia.pdd.android.app.timer.TimeManagementController;

public class MarathonController implements LifecycleObserver, AnswerListener {

    private final TimeManagementController timeManager;
    private final QuestionNavigator progress;
    private final QuestionPager session;
    private final BackNavigation resultStore;
    private final ExitGuard exitGuard;
    private final ToolbarHost toolbar;
    private final QuestionProvider questionRepo;
    private final MarathonInteractor marathonInteractor;
    private final Navigator navigator;
    private final Resources resources;

    private final PluralFormatter service = App.get(PluralFormatter.class);
    private final PersistentValue<PendingResult> pendingResult = new PersistentValue<>("pending_marathon_result");

    /**
     * Items indexed by question position. It is null until loadCurrentState applies the first
     * state, and every method that indexes it relies on that having happened.
     */
    private QuestionItem[] answers;
    /**
     * Set after the first answer and never cleared in this class. onNext uses it to choose between
     * resultStore.goBack and finishing directly.
     */
    private boolean answered;
    /**
     * Tracks ON_PAUSE and ON_RESUME so that finishWith can decide whether to show the result now
     * or park it.
     */
    private boolean paused;

    public MarathonController(
            TimeManagementController timeManager,
            QuestionNavigator progress,
            QuestionPager session,
            BackNavigation resultStore,
            ExitGuard exitGuard,
            ToolbarHost toolbar,
            QuestionProvider questionRepo,
            MarathonInteractor marathonInteractor,
            Navigator navigator,
            Resources resources,
            LifecycleBinder lifecycleBinder,
            Lifecycle lifecycle
    ) {
        this.timeManager = timeManager;
        this.progress = progress;
        this.session = session;
        this.resultStore = resultStore;
        this.exitGuard = exitGuard;
        this.toolbar = toolbar;
        this.questionRepo = questionRepo;
        this.marathonInteractor = marathonInteractor;
        this.navigator = navigator;
        this.resources = resources;

        lifecycleBinder.bind(pendingResult);
        // The stored state is loaded and applied here, synchronously, so answers is set before the
        // listeners below are installed. The progress.setPosition call inside that load also runs
        // before subscribeToAnswers registers selectQuestion.
        subscribeToMarathon();
        subscribeToAnswers();
        registerExitCallback();
        registerFinishCallback();

        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        paused = false;

        // The stored result is read and cleared, so it is shown only on the first later resume.
        PendingResult result = pendingResult.get(null);
        if (result != null) {
            pendingResult.set(null);
            // Passes total first and mistakes second, the same order finishWith uses for its
            // direct call.
            navigator.showResult(result.total, result.mistakes, result.completed);
            navigator.finish();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        paused = true;
    }

    @Override
    public void onAnswered(int question, int answer, boolean correct, boolean explanation) {
        // question indexes answers. The item is changed in place before openResult runs, so the
        // mistake count includes this answer.
        QuestionItem item = answers[question];
        item.answer = answer;
        item.correct = correct;

        marathonInteractor.saveAnswer(item.number, answer, correct, System.currentTimeMillis());

        // Either ends the run or moves progress to the index chosen by QuestionUtils.nextIndex.
        openResult();
        answered = true;

        if (question == 0) {
            session.scrollToFirst();
        }
    }

    public void reset() {
        marathonInteractor.clear();
    }

    /**
     * If an answer was given, control goes to resultStore. Otherwise position and elapsed time are
     * saved here, the screen finishes and the pager refreshes.
     */
    public void onNext() {
        if (answered) {
            resultStore.goBack();
        } else {
            saveProgress();
            navigator.finish();
            session.refresh();
        }
    }

    private void showExitIfNeeded() {
        if (QuestionUtils.hasAnswers(answers)) {
            exitGuard.showExit();
        }
    }

    private void restore(QuestionState state) {
        answers = state.questions;
        updateToolbar(state.position);
    }

    /**
     * questionCount is passed twice: once to pick the plural form and once as the format argument.
     * For example, 12 selects the plural form for 12 and formats it with 12. position must be a
     * valid index into answers.
     */
    private void updateToolbar(int position) {
        int questionCount = QuestionUtils.countQuestions(answers);
        String title = service.format(R.plurals.marathon_toolbar_title, questionCount, questionCount);
        toolbar.setTitle(title);

        QuestionItem question = answers[position];

        String subtitle = resources.getString(R.string.marathon_toolbar_subtitle, question.question.paperId,
                question.question.paperOrder);
        toolbar.setSubtitle(subtitle);
    }

    private void onMarathonLoaded(MarathonRequest request, QuestionState state) {
        // A null state from the observer is ignored, which leaves the current answers and timer as
        // they are.
        if (state == null) {
            return;
        }

        applyState(state);
    }

    private void subscribeToMarathon() {
        // The observer is registered before the synchronous load, so later request results also
        // flow into applyState.
        marathonInteractor.observeRequests()
                .onSuccess(this::onMarathonLoaded)
                .register();

        loadCurrentState();
    }

    private void applyState(QuestionState state) {
        // The interactor's session is set before startTimer, which may call saveProgress.
        marathonInteractor.setSession(state.id);

        restore(state);
        // setTimer must come before startTimer, because startTimer either saves the restored
        // elapsed time or just marks a tick.
        setTimer(state.elapsed);
        startTimer();

        // progress receives the array only after restore has replaced it, and then moves to the
        // saved position.
        progress.setQuestions(answers);
        progress.setPosition(state.position);
    }

    private void subscribeToAnswers() {
        progress.setPositionListener(this::selectQuestion);
    }

    private void selectQuestion(int position) {
        // saveProgress stores progress.currentPosition() and the elapsed time. After that the
        // selected position is saved separately and shown in the toolbar.
        saveProgress();
        marathonInteractor.saveSelection(position);
        updateToolbar(position);
    }

    private void registerFinishCallback() {

        // onEnter finishes the screen, saves progress and moves the pager to the navigator's
        // current position. onExit does nothing.
        resultStore.setListener(new ScreenListener() {
            @Override
            public void onEnter() {
                navigator.finish();

                saveProgress();
                session.setCurrentPage(progress.currentPosition());
            }

            @Override
            public void onExit() {

            }
        });
    }

    private void registerExitCallback() {
        exitGuard.setListener(new ScreenListener() {
            @Override
            public void onEnter() {
                // Entering the exit guard runs openResult only when hasType(answers, MARATHON)
                // holds. openResult can then end the run.
                if (QuestionUtils.hasType(answers, QuestionType.MARATHON)) openResult();
            }

            @Override
            public void onExit() {
                reset();
            }
        });
    }

    private void loadCurrentState() {
        // This result is not null-checked, unlike the observer path, so applyState needs a
        // non-null state at construction.
        QuestionState state = questionRepo.load(null);
        applyState(state);
        showExitIfNeeded();
    }

    private void setTimer(long elapsed) {
        timeManager.reset();
        timeManager.setInitialElapsed(elapsed);
        timeManager.setLimit(-1L);
    }

    private void startTimer() {
        // Both branches end with timeManager.markTick(). When answers are present, the position
        // and elapsed time are saved first.
        if (QuestionUtils.hasAnswers(answers)) {
            saveProgress();
        } else {
            timeManager.markTick();
        }
    }

    private void saveProgress() {
        // Elapsed time is read before markTick, so the saved value covers the time up to this
        // call.
        marathonInteractor.saveProgress(progress.currentPosition(), timeManager.getElapsedTime());
        timeManager.markTick();
    }

    private void openResult() {
        int mistakes = QuestionUtils.mistakesOf(answers).size();
        // isTimeUp is true for a finished timer or for hasType(answers, MARATHON). The total is
        // answers.length, so 30 items with 4 mistakes give showResult(30, 4, ...).
        if (isTimeUp()) {
            finishWith(answers.length, mistakes, isMarathonCompleted());
        } else {
            openNextQuestion();
        }
    }

    private boolean isTimeUp() {
        return timeManager.isFinished() || QuestionUtils.hasType(answers, QuestionType.MARATHON);
    }

    private boolean isMarathonCompleted() {
        return QuestionUtils.isTypeDone(answers, QuestionType.MARATHON);
    }

    private void openNextQuestion() {
        int position = QuestionUtils.nextIndex(answers, progress.currentPosition());
        progress.setPosition(position);
    }

    private void finishWith(int total, int mistakes, boolean completed) {
        // Progress is saved and the session cleared before the branch, so both happen whether the
        // result is shown now or parked.
        saveProgress();

        marathonInteractor.clearSession();
        if (paused) {
            pendingResult.set(new PendingResult(total, mistakes, completed));
        } else {
            // Here total goes first and mistakes second, the same as the stored PendingResult
            // order.
            navigator.showResult(total, mistakes, completed);
            navigator.finish();
        }
    }

}
