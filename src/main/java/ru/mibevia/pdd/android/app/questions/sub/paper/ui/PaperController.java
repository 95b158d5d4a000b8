/*
 * Controls a paper question screen in normal, exam and filter modes. It loads a QuestionState and
 * sets a timer limit from the question count. Each answer is recorded through PaperInteractor,
 * after which the screen moves on, saves a mistake filter or finishes with a result. State arrives
 * both synchronously, through loadInitial at construction, and later through the interactor's load
 * and filter observers. Each path restores the questions and timer but follows with different
 * steps. Navigation decisions are made in onNavigate, which is reached from answers, hint results,
 * the timer's finish listener and the exit guard. A result found while paused is parked in
 * pendingResult and shown on resume.
 */
package ru.mibevia.pdd.android.app.questions.sub.paper.ui;

import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.util.time.TimeCalculator;
import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.alrevio.toast.Toaster;

import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.papers.interact.PapersInteractor2;
import ru.mibevia.pdd.android.app.questions.repository.QuestionProvider;
import ru.mibevia.pdd.android.app.questions.model.PendingResult;
import ru.mibevia.pdd.android.app.questions.model.QuestionItem;
import ru.mibevia.pdd.android.app.questions.model.QuestionState;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.questions.view.BackNavigation;
import ru.mibevia.pdd.android.app.questions.view.DeferredRunner;
import ru.mibevia.pdd.android.app.questions.view.ExitGuard;
import ru.mibevia.pdd.android.app.questions.view.HintPresenter;
import ru.mibevia.pdd.android.app.questions.view.Navigator;
import ru.mibevia.pdd.android.app.questions.view.QuestionNavigator;
import ru.mibevia.pdd.android.app.questions.view.QuestionPager;
import ru.mibevia.pdd.android.app.questions.view.ScreenListener;
import ru.mibevia.pdd.android.app.questions.util.QuestionFilter;
import ru.mibevia.pdd.android.app.questions.util.QuestionUtils;
import ru.mibevia.pdd.android.app.questions.sub.paper.interact.PaperFilterRequest;
import ru.mibevia.pdd.android.app.questions.sub.paper.interact.PaperInteractor;
import ru.mibevia.pdd.android.app.questions.sub.paper.interact.PaperLoadRequest;
import ru.mibevia.pdd.android.app.timer.TimeManagementController;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;

public class PaperController implements LifecycleObserver {


    private final Resources resources;
    private final Navigator navigator;
    private final QuestionProvider questionRepo;
    private final TimerController timer;
    private final TimeManagementController timeManager;
    private final PapersInteractor2 papersInteractor;
    private final PaperInteractor paperInteractor;
    private final PersistentValue<PendingResult> pendingResult = new PersistentValue<>("paper_pending_result");
    private final QuestionNavigator positionStore;
    private final QuestionPager progressTracker;
    private final ToolbarHost toolbar;
    private final ExitGuard screenCallbacks;
    private final BackNavigation finisher;
    private final DeferredRunner deferredRunner;
    private final HintPresenter hintPresenter;
    private final QuestionType mode;
    private final Toaster toaster;
    private final QuestionFilter questionFilter;
    private final int paperNumber;
    /**
     * In filter mode updateToolbar reads [0] and [1], and the whole array is passed to
     * questionFilter.filter. [1] is read only when [0] is positive.
     */
    private final int[] filterCounts;
    /**
     * Selects the filter branch of onNavigate and the filter subtitle, and keeps finishWith from
     * saving a paper result.
     */
    private final boolean filterMode;
    private boolean answered;
    private boolean paused;
    private QuestionItem[] questions;
    /**
     * One-shot flag. onStartCheck sets it after saving, and the next advanceQuestion clears it
     * instead of saving again.
     */
    private boolean skipNextSync;
    private boolean hintShown;

    public PaperController(int paper, int[] filter, boolean filterMode, QuestionType type, Navigator navigator,
                           QuestionFilter questionFilter,
                           QuestionProvider questionRepo, PapersInteractor2 papersInteractor,
                           PaperInteractor paperInteractor,
                           TimerController timerController, TimeManagementController timeManagementController, QuestionNavigator positionStore, QuestionPager progressTracker,
                           ToolbarHost toolbarGateway, ExitGuard screenCallbacks, BackNavigation finisher,
                           DeferredRunner deferredRunner, HintPresenter hintPresenter,
                           Resources resources,
                           LifecycleBinder lifecycleBinder, Toaster toaster, Lifecycle lifecycle
    ) {

        this.paperNumber = paper;
        this.filterCounts = filter;
        this.filterMode = filterMode;
        this.mode = type;
        this.questionFilter = questionFilter;

        this.questionRepo = questionRepo;
        this.timer = timerController;
        this.timeManager = timeManagementController;
        this.papersInteractor = papersInteractor;

        this.paperInteractor = paperInteractor;

        this.positionStore = positionStore;

        this.progressTracker = progressTracker;


        this.screenCallbacks = screenCallbacks;
        this.finisher = finisher;

        this.deferredRunner = deferredRunner;

        this.toolbar = toolbarGateway;

        this.hintPresenter = hintPresenter;
        this.resources = resources;

        this.navigator = navigator;
        this.toaster = toaster;

        lifecycleBinder.bind(pendingResult);

        // subscribeToLoads ends with loadInitial, so questions and the timer are set before the
        // hint, finish, exit, timer and selection listeners are installed.
        subscribeToLoads();
        setupDeferred();
        subscribeHints();
        subscribeFinish();
        subscribeExit();
        subscribeToRestore();
        subscribeToSelect();
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        paused = false;

        PendingResult result = pendingResult.get(null);
        if (result != null) {
            navigator.showResult(result.total, result.mistakes, result.completed);
            pendingResult.set(null);
            navigator.finish();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        paused = true;
    }

    public void onAnswered(int questionNumber, int answer, boolean correct, boolean deferred) {

        // questionNumber indexes questions, which after applyLoadedState may be the filtered
        // array.
        QuestionItem question = questions[questionNumber];
        question.answer = answer;
        question.correct = correct;
        paperInteractor.saveAnswer(question.number, answer, correct, System.currentTimeMillis());

        // Only a non-deferred answer navigates here, and it does so immediately.
        if (!deferred) {
            hintShown = false;
            onNavigate(false);
        }

        answered = true;

        if (questionNumber == 0) progressTracker.scrollToFirst();
    }

    public void showHint() {
        hintShown = true;
        int position = positionStore.currentPosition();
        String hint = questions[position].question.hint;
        hintPresenter.present(hint, false);
    }

    /**
     * timer.pause runs on both branches. The else branch saves elapsed time unless skipNextSync is
     * set, then finishes and refreshes the pager.
     */
    public void goBack() {
        if (answered) {
            finisher.goBack();
        } else {
            advanceQuestion();
            navigator.finish();
            progressTracker.refresh();
        }

        timer.pause();
    }

    private void subscribeToLoads() {

        paperInteractor.observeLoads()
                .onSuccess(this::onLoaded)
                .register();

        paperInteractor.observeFilters()
                .onSuccess(this::onFiltered)
                .register();

        loadInitial();
    }


    /**
     * Load-observer path. Unlike applyLoadedState, it does not call applyPaper and does not
     * filter. It moves to the next index from the current position rather than to state.position,
     * shows the extra-question toast, and calls onStartCheck(true) last.
     */
    private void onLoaded(PaperLoadRequest request, QuestionState state) {

        if (state == null) return;

        restoreFromState(state);
        setTimer(state.elapsed, state.questions);

        // A filtered paper that is complete and already has answers skips the position setup and
        // goes to paperInteractor.finish.
        if (mode == QuestionType.PAPER_FILTERED && QuestionUtils.hasAnswers(questions) && QuestionUtils.isComplete(questions)) {
            openFinish();
            return;
        }

        positionStore.setQuestions(questions);
        selectNextQuestion(false);
        showErrorToast(questions);
        onStartCheck(true);
    }

    private void onFiltered(PaperFilterRequest request, QuestionState state) {

        if (state == null) return;

        // Filter results take the same path as the initial load, including applyPaper and
        // filtering by filterCounts.
        applyLoadedState(state);
    }

    private void subscribeToSelect() {
        positionStore.setPositionListener(this::selectQuestion);
    }

    private void onHintsResult(boolean deferred) {
        // Navigates with a delayed position change when the presenter reports false, or in any
        // case once timeManager reports finished.
        if (!deferred || timeManager.isFinished()) onNavigate(true);
    }

    private void subscribeHints() {
        hintPresenter.setResultListener(this::onHintsResult);
    }

    private void setupDeferred() {
        deferredRunner.setEnabled(true);
        deferredRunner.post(this::onDeferredHint);
    }

    private void onDeferredHint() {
        // Runs as the DeferredRunner task and reads questions and positionStore, so it needs the
        // state that loadInitial sets in the constructor.
        hintShown = true;
        int position = positionStore.currentPosition();
        hintPresenter.present(questions[position].question.hint, true);
        progressTracker.invalidate();

        paperInteractor.markHint(position);
    }

    private void subscribeFinish() {
        // onEnter saves position and elapsed time without the skipNextSync check that
        // advanceQuestion applies. onExit resumes the timer.
        finisher.setListener(new ScreenListener() {
            @Override
            public void onEnter() {
                navigator.finish();

                persistElapsed(positionStore.currentPosition(), timeManager.getElapsedTime());
                progressTracker.refresh();
            }

            @Override
            public void onExit() {
                timer.resume();
            }
        });
    }


    private void subscribeExit() {
        screenCallbacks.setListener(new ScreenListener() {
            @Override
            public void onEnter() {
                // Navigates only when hasType(questions, mode) holds, but resumes the timer either
                // way.
                if (QuestionUtils.hasType(questions, mode)) onNavigate(false);

                timer.resume();
            }

            @Override
            public void onExit() {
                // Leaving the guard ends the paper through paperInteractor.finish without showing
                // a result here.
                openFinish();

            }
        });
    }

    private void subscribeToRestore() {
        // When the timer finishes, reloadState runs onNavigate(false), which finishes or advances
        // by the same rules as an answer.
        timer.setFinishListener(this::reloadState);
    }

    private void reloadState() {
        onNavigate(false);
    }

    private void loadInitial() {
        // This result is not null-checked, unlike both observer paths.
        QuestionState state = questionRepo.load(null);
        applyLoadedState(state);
        // When the loaded state already has answers, the exit guard is shown and the timer paused.
        // This step finishes nothing itself.
        finishIfAllAnswered();
    }

    private void setTimer(long elapsed, QuestionItem[] questions) {
        // more than 20 questions: the limit is counted only for the extra ones
        long limit = TimeCalculator.minutesToMillis(questions.length > 20 ? questions.length - 20 : questions.length);
        timeManager.setLimit(limit);
        timer.restart(elapsed);
    }

    private void finishIfAllAnswered() {
        if (QuestionUtils.hasAnswers(questions)) {
            screenCallbacks.showExit();
            timer.pause();
        }
    }

    private void applyLoadedState(QuestionState state) {
        paperInteractor.applyPaper(state.id);
        restoreFromState(state);
        setTimer(state.elapsed, state.questions);
        // With false, onStartCheck only marks a tick. The save and the skipNextSync steps apply
        // only to reloads through onLoaded.
        onStartCheck(false);

        if (mode == QuestionType.PAPER_FILTERED && QuestionUtils.hasAnswers(questions) && QuestionUtils.isComplete(questions)) {
            openFinish();
            return;
        }

        // The toolbar and timer above used state.questions. From here on, questions holds the
        // array filtered by filterCounts, and positionStore receives that array with
        // state.position.
        questions = questionFilter.filter(state.questions, filterCounts);

        positionStore.setQuestions(questions);

        positionStore.setPosition(state.position);
    }

    private void restoreFromState(QuestionState state) {
        questions = state.questions;
        updateToolbar(state.position);
    }

    private void showFilter(List<Integer> mistakes) {
        paperInteractor.saveFilter(mistakes);

    }

    private void selectQuestion(int questionIndex) {
        advanceQuestion();

        paperInteractor.saveIndex(questionIndex);

        updateToolbar(questionIndex);
    }

    private void updateToolbar(int questionIndex) {
        toolbar.setTitle(resources.getString(R.string.paper_toolbar_title, paperNumber));
        if(filterMode){
            // When both counts are positive the _many subtitle shows both. When only the first is
            // positive the _one subtitle shows it. When the first is zero the subtitle stays
            // unchanged.
            if( filterCounts[0]>0 && filterCounts[1]>0 ){
                toolbar.setSubtitle(resources.getString(R.string.paper_toolbar_subtitle_with_filter_many,filterCounts[0],filterCounts[1]));
            }else if(filterCounts[0]>0){
                toolbar.setSubtitle(resources.getString(R.string.paper_toolbar_subtitle_with_filter_one,filterCounts[0]));
            }
        }else {
            // number is shown plus one, so number 4 appears as 5.
            String subtitle = resources.getString(R.string.paper_toolbar_subtitle, questions[questionIndex].number + 1);
            toolbar.setSubtitle(subtitle);
        }
    }

    private void persistElapsed(int position, long elapsed) {
        paperInteractor.saveElapsed(position, elapsed);
    }

    private void advanceQuestion() {

        // Consumes the flag set by onStartCheck, so exactly one save is skipped after a reload
        // that has answers.
        if (skipNextSync) {
            skipNextSync = false;
            return;
        }
        persistElapsed(positionStore.currentPosition(), timeManager.getElapsedTime());
    }

    private void openFinish() {
        paperInteractor.finish();
    }

    private void onStartCheck(boolean dataReloaded) {
        // Only onLoaded passes true. When answers exist, the current position and elapsed time are
        // saved now and the next advanceQuestion skips its own save. markTick runs in every case.
        if (QuestionUtils.hasAnswers(questions) && dataReloaded) {
            advanceQuestion();
            skipNextSync = true;
        }
        timeManager.markTick();
    }

    private void showErrorToast(QuestionItem[] questions) {
        // Uses Java integer division. 25 questions give 1, 30 give 2, 20 to 24 give 0 and 15 gives
        // -1. Only 1 and 2 show a toast.
        int mistakes = (questions.length - 20) / 5;
        switch (mistakes) {
            case 1:
                toaster.show(R.string.exam_one_error_toast, Toaster.ToastDuration.SHORT);
                break;
            case 2:
                toaster.show(R.string.exam_two_errors_toast, Toaster.ToastDuration.SHORT);
                break;
        }
    }

    private void onNavigate(boolean delayed) {
        int mistakes = QuestionUtils.mistakesOf(questions).size();

        // filterMode is checked before exam mode, so a filtered session never saves a filter and
        // never uses the exam rules.
        if (filterMode) {
            if(QuestionUtils.isComplete(questions)) {
                finishWith(questions.length, mistakes, isFilterComplete());
            }else {
                selectNextQuestion(delayed);
            }
        } else if (isExamMode()) {
            if (isPaperMode()) {
                finishWith(questions.length, mistakes, true);
            } else if (QuestionUtils.containsType(questions, QuestionType.PAPER)) {
                // completed holds only when the mistake count equals (n - 20) / 5. For example, 25
                // questions with 1 mistake give true, while 0 or 2 mistakes give false.
                int right = (questions.length - 20) / 5;
                finishWith(questions.length, mistakes, mistakes == right);
            } else if (QuestionUtils.isFilterMode(questions)) {
                List<Integer> mistakeIds = QuestionUtils.mistakesOf(questions);
                // This branch saves the mistake ids as a filter and calls no finishWith.
                showFilter(mistakeIds);
            } else {
                finishWith(questions.length, mistakes, false);
            }
        } else {
            selectNextQuestion(delayed);
        }
    }

    private boolean isExamMode() {
        return this.timeManager.isFinished() || QuestionUtils.hasType(questions, this.mode);
    }

    private boolean isPaperMode() {
        return QuestionUtils.isTypeDone(questions, QuestionType.PAPER);
    }

    private boolean isFilterComplete() {
        return QuestionUtils.allDone(questions);
    }

    private void selectNextQuestion(boolean delayed) {
        int position = QuestionUtils.nextIndex(questions, positionStore.currentPosition());
        if (delayed) {
            // onNavigate(true) comes only from onHintsResult, so that is the only source of the
            // delayed form. Every other caller passes false.
            positionStore.setPositionDelayed(position, 1000L);
        } else {
            positionStore.setPosition(position);
        }
    }

    private void finishWith(int total, int mistakes, boolean completed) {
        // Elapsed time is saved and the interactor cleared before the result branch, so both
        // happen even when the result is parked.
        persistElapsed(positionStore.currentPosition(), timeManager.getElapsedTime());

        paperInteractor.clear();
        if (paused) {
            pendingResult.set(new PendingResult(total, mistakes, completed));
        } else {
            // Passes total first and mistakes second, the same as the resume path.
            navigator.showResult(total, mistakes, completed);
            navigator.finish();
        }

        // The timer stop and, outside filter mode, the result save and paper completion run after
        // the result is shown or parked, in both cases.
        timer.stop();

        if (!filterMode) {
            paperInteractor.saveResult(mistakes, completed);
            papersInteractor.complete();
        }
    }


}
