/*
 * Runs a mistakes-correction session over the questions stored under mistakesId. It loads them
 * once at construction, records each answer in memory, and then either finishes with a result or
 * moves to the next question. Hints arrive in two ways: a deferred one posted through
 * DeferredRunner at start, and one requested by the user. The presenter's result callback can
 * trigger the same progress check as an answer. No answer or elapsed time is persisted by this
 * class. A result reached while paused is stored in pendingResult and shown on the next resume.
 */
package ru.mibevia.pdd.android.app.questions.sub.mistakes_correction.ui;

import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.mistakes.repository.MistakesRepository;
import ru.mibevia.pdd.android.app.questions.listener.AnswerListener;
import ru.mibevia.pdd.android.app.questions.model.PendingResult;
import ru.mibevia.pdd.android.app.questions.model.QuestionItem;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.questions.view.BackNavigation;
import ru.mibevia.pdd.android.app.questions.view.DeferredRunner;
import ru.mibevia.pdd.android.app.questions.view.HintPresenter;
import ru.mibevia.pdd.android.app.questions.view.Navigator;
import ru.mibevia.pdd.android.app.questions.view.QuestionNavigator;
import ru.mibevia.pdd.android.app.questions.view.ScreenListener;
import ru.mibevia.pdd.android.app.questions.util.QuestionUtils;

public class MistakesCorrectionController implements LifecycleObserver, AnswerListener {

    private final Navigator navigator;
    private final Resources resources;
    private final MistakesRepository repository;
    private final QuestionNavigator progress;
    private final HintPresenter hintPresenter;
    private final DeferredRunner deferredRunner;
    private final ToolbarHost toolbar;
    private final BackNavigation screenCallbacks;

    private final PersistentValue<PendingResult> pendingResult = new PersistentValue<>("pending_mistakes_correction_result");

    /**
     * Key passed to repository.load. The questions it selects are fixed once loadQuestions has
     * run.
     */
    private final long mistakesId;

    /**
     * Filled by loadQuestions during construction. Positions from progress index into it.
     */
    private QuestionItem[] questions;
    private boolean paused;
    /**
     * Set by any answer. goBack uses it to choose screenCallbacks.goBack over finishing directly.
     */
    private boolean answered;

    public MistakesCorrectionController(
            long mistakesId,
            QuestionNavigator progress,
            ToolbarHost toolbar,
            HintPresenter hintPresenter,
            DeferredRunner deferredRunner,
            BackNavigation screenCallbacks,
            MistakesRepository repository,
            Navigator navigator,
            Resources resources,
            LifecycleBinder lifecycleBinder,
            Lifecycle lifecycle
    ) {
        this.mistakesId = mistakesId;
        this.navigator = navigator;
        this.resources = resources;
        this.repository = repository;
        this.progress = progress;
        this.hintPresenter = hintPresenter;
        this.deferredRunner = deferredRunner;
        this.toolbar = toolbar;
        this.screenCallbacks = screenCallbacks;

        lifecycleBinder.bind(pendingResult);
        subscribeToHints();
        // The posted showHint indexes questions, which loadQuestions sets only later in this
        // constructor, so that task must not run before construction ends.
        setupDeferred();
        registerFinish();
        loadQuestions();
        // The selection listener is attached after loadQuestions, which has already drawn the
        // toolbar for position 0.
        subscribeSelection();

        lifecycle.addObserver(this);
    }

    @Override
    public void onAnswered(int number, int index, boolean correct, boolean infoExtra) {
        // number indexes questions. The item is changed in place so that checkProgress counts it.
        QuestionItem item = questions[number];
        item.answer = index;
        item.correct = correct;

        // With infoExtra true nothing advances here. In that case this class reaches checkProgress
        // only from onHintsResult, when the presenter reports false.
        if (!infoExtra) checkProgress();
        answered = true;
    }

    @Override
    public void onHintRequested() {
        // Uses the current position of progress, not the answered number. present gets false here
        // but true for the deferred hint in showHint.
        String hint = questions[progress.currentPosition()].question.hint;
        hintPresenter.present(hint, false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        paused = false;

        // The stored result is cleared and shown once, then the screen finishes.
        PendingResult result = pendingResult.get(null);
        if (result != null) {
            pendingResult.set(null);
            navigator.showResult(result.total, result.mistakes, result.completed);
            navigator.finish();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        paused = true;
    }

    public void goBack() {
        if (answered) {
            screenCallbacks.goBack();
        } else {
            navigator.finish();
        }
    }

    private void subscribeToHints() {
        hintPresenter.setResultListener(this::onHintsResult);
    }

    private void onHintsResult(boolean infoShown) {
        if (!infoShown) checkProgress();
    }

    private void loadQuestions() {
        // The loaded questions are converted once. updateToolbar(0) runs before progress gets the
        // array, so the first toolbar describes position 0.
        questions = QuestionUtils.toQuestions(repository.load(mistakesId).questions);

        updateToolbar(0);
        progress.setQuestions(questions);
    }

    private void setupDeferred() {
        deferredRunner.setEnabled(true);
        deferredRunner.post(this::showHint);
    }

    private void registerFinish() {
        // Entering this screen only finishes, and onExit does nothing.
        screenCallbacks.setListener(new ScreenListener() {
            @Override
            public void onEnter() {
                navigator.finish();
            }

            @Override
            public void onExit() {

            }
        });

    }

    private void showHint() {
        int position = progress.currentPosition();
        hintPresenter.present(questions[position].question.hint, true);
    }

    private void subscribeSelection() {
        progress.setPositionListener(this::updateToolbar);
    }

    private void checkProgress() {
        // For example, 10 questions where mistakesOf returns 3 entries give finishWith(10, 3, ...)
        // when hasType(questions, MISTAKES_CORRECTION) holds.
        int mistakes = QuestionUtils.mistakesOf(questions).size();

        if (isInCorrectionMode()) {
            finishWith(questions.length, mistakes, isCorrectionCompleted());
        } else {
            selectNextQuestion();
        }
    }

    private boolean isInCorrectionMode() {
        return QuestionUtils.hasType(questions, QuestionType.MISTAKES_CORRECTION);
    }

    private boolean isCorrectionCompleted() {
        return QuestionUtils.isTypeDone(questions, QuestionType.MISTAKES_CORRECTION);
    }

    private void selectNextQuestion() {
        // The next index is chosen relative to the current position. Its setPosition call goes to
        // progress, whose listener here is updateToolbar.
        int nextPosition = QuestionUtils.nextIndex(questions, progress.currentPosition());
        progress.setPosition(nextPosition);
    }

    private void updateToolbar(int position) {
        QuestionItem item = questions[position];
        // paperOrder and paperId are formatted by separate resources and joined with ", ". For
        // example, paper 3 and question 7 give the paper string, a comma and the question string.
        int question = item.question.paperOrder;
        int paper = item.question.paperId;

        toolbar.setTitle(R.string.mistakes_correction_toolbar_title);

        String title = resources.getString(R.string.mistakes_correction_toolbar_paper_number, paper);
        String subtitle = resources.getString(R.string.mistakes_correction_toolbar_question_number, question);
        toolbar.setSubtitle(title + ", " + subtitle);
    }

    private void finishWith(int total, int mistakes, boolean completed) {
        // Nothing is saved before this branch. A paused screen keeps the result in pendingResult
        // until onResume.
        if (paused) {
            pendingResult.set(new PendingResult(total, mistakes, completed));
        } else {
            // Passes total first and mistakes second, the same as the resume path.
            navigator.showResult(total, mistakes, completed);
            navigator.finish();
        }
    }

}
