/*
 * Drives a quiz over the user's favorite questions. It loads the saved question state, points the
 * question navigator at the saved position and resumes the timer. It then writes answers, hint
 * views and progress to the favorite repository, each write tagged with state.id. Answering a
 * non-last question, or closing a hint, moves to the next position chosen by QuestionUtils. Once
 * QuestionUtils reports the set finished, progress is saved and the navigator shows the result and
 * closes. state.items is shared by all handlers and indexed by navigator positions.
 */
package ru.mibevia.pdd.android.app.favorite.controller;

import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.norlavia.android.alrevio.widget.toolbar.SubtitleView;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.favorite.data.FavoriteQuestionProvider;
import ru.mibevia.pdd.android.app.favorite.data.FavoriteRepository;
import ru.mibevia.pdd.android.app.question.model.Question;
import ru.mibevia.pdd.android.app.questions.model.QuestionItem;
import ru.mibevia.pdd.android.app.questions.model.QuestionState;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.questions.ui.DeferredRunner;
import ru.mibevia.pdd.android.app.questions.ui.HintPresenter;
import ru.mibevia.pdd.android.app.questions.ui.Navigator;
import ru.mibevia.pdd.android.app.questions.ui.QuestionNavigator;
import ru.mibevia.pdd.android.app.questions.ui.QuestionPager;
import ru.mibevia.pdd.android.app.questions.util.QuestionUtils;
import ru.mibevia.pdd.android.app.timer.TimeManagementController;

public class FavoriteController implements LifecycleObserver {

    /**
     * Fixed type passed to QuestionUtils when deciding whether the set is finished or failed.
     */
    private static final QuestionType questionType = QuestionType.FAVORITE;

    private final TimeManagementController timeManager;
    private final FavoriteRepository repository;
    private final QuestionNavigator questionNavigator;
    private final Navigator navigator;
    private final SubtitleView subtitleView;
    private final HintPresenter hintPresenter;
    private final QuestionPager pager;
    private final Resources resources;

    /**
     * Loaded once in the constructor. onAnswer changes its items in place, and every other handler
     * reads them.
     */
    private final QuestionState state;

    public FavoriteController(
        TimeManagementController timeManagementController,
        FavoriteQuestionProvider questionProvider,
        FavoriteRepository favoriteRepository,
        QuestionNavigator questionNavigator,
        Navigator navigator,
        SubtitleView subtitleView,
        DeferredRunner deferredRunner,
        HintPresenter hintPresenter,
        QuestionPager questionPager,
        Resources resources,
        AnalyticsTracker analyticsTracker,
        Lifecycle lifecycle
    ) {
        timeManager = timeManagementController;
        repository = favoriteRepository;
        this.questionNavigator = questionNavigator;
        this.navigator = navigator;
        this.subtitleView = subtitleView;
        this.hintPresenter = hintPresenter;
        pager = questionPager;
        this.resources = resources;

        lifecycle.addObserver(this);

        // Must be loaded before updateSubtitle and the navigator setup below, which all read it.
        state = questionProvider.getState(null);

        // Reads state.items[0], so the state needs at least one item. The page listener is
        // attached only after the saved position is set below.
        updateSubtitle(0);

        questionNavigator.setItems(state.items);
        questionNavigator.setCurrentItem(state.position);

        deferredRunner.setEnabled(true);
        // The deferred action shows the current question's hint, records that it was shown, and
        // refreshes the pager.
        deferredRunner.setAction(() -> runDeferred(favoriteRepository, questionPager));

        hintPresenter.setOnToggleListener(this::onHintToggled);

        questionNavigator.setOnPageSelectedListener(this::onPageSelected);

        // Resumes the timer from the saved elapsed time.
        restoreTimer(state.elapsedTime);
    }

    /**
     * Passes true to hintPresenter.show, where onHintRequested passes false. The hint-shown flag
     * is saved under the navigator position, not the question id.
     */
    private void runDeferred(FavoriteRepository repository, QuestionPager questionPager) {
        int itemPosition = questionNavigator.getCurrentItem();
        hintPresenter.show(
            state.items[itemPosition].question.hint,
            true
        );
        repository.saveHintShown(
            itemPosition,
            state.id
        );
        questionPager.update();
    }

    /**
     * Only closing the hint moves on, and it takes the needFlipping path of goToNext. Opening the
     * hint does nothing here.
     */
    private void onHintToggled(boolean isHintOpen) {
        if (!isHintOpen) {
            moveToNext(true);
        }
    }

    /**
     * Saves progress with the navigator's current item and the elapsed time before updating the
     * subtitle.
     */
    private void onPageSelected(int position) {
        saveProgress();
        updateSubtitle(position);
    }

    /**
     * Formats the question's paper id and its order within that paper into the subtitle.
     */
    private void updateSubtitle(int position) {
        Question question = state.items[position].question;
        subtitleView.setSubtitle(
            resources.getString(
                R.string.favorite_toolbar_paper_subtitle,
                question.paperId,
                question.paperOrder
            )
        );
    }

    /**
     * Stores the answer on the in-memory item first, so the finish check in moveToNext sees it,
     * then persists it with the current wall-clock time. When the caller passes isLast, there is
     * no automatic move.
     */
    public void onAnswer(int questionPosition, int answer, boolean isAutoMode, boolean isLast) {
        QuestionItem questionItem = state.items[questionPosition];
        questionItem.answer = answer;
        questionItem.autoMode = isAutoMode;

        repository.saveAnswer(
            questionItem.id,
            answer,
            isAutoMode,
            System.currentTimeMillis(),
            state.id
        );

        if (!isLast) {
            moveToNext(false);
        }
    }

    /**
     * Shows the current question's hint with false. Unlike the deferred action, it records nothing
     * in the repository.
     */
    public void onHintRequested() {
        Question question = state.items[questionNavigator.getCurrentItem()].question;
        hintPresenter.show(
            question.hint,
            false
        );
    }

    /**
     * Saves position and elapsed time when the screen pauses.
     */
    public void onPause() {
        saveProgress();
    }

    /**
     * Reset comes first so the saved elapsed time applies to a cleared timer. The limit is then
     * set to -1.
     */
    private void restoreTimer(long timeElapsed) {
        timeManager.reset();
        timeManager.setInitialElapsed(timeElapsed);
        timeManager.setLimit(-1L);
    }

    /**
     * Writes the current position and elapsed time under state.id, then marks a tick on the timer.
     */
    private void saveProgress() {
        repository.saveProgress(
            questionNavigator.getCurrentItem(),
            timeManager.getElapsedTime(),
            state.id
        );
        timeManager.markTick();
    }

    /**
     * Counts the correct answers over all items. It then finishes when QuestionUtils.isFinished
     * holds for the favorite type, or else goes to the next position.
     */
    private void moveToNext(boolean needFlipping) {
        QuestionItem[] questions = state.items;

        int examsCount = QuestionUtils.collectCorrect(questions).size();

        if (QuestionUtils.isFinished(questions, questionType)) {
            boolean isFailed = QuestionUtils.isFailed(questions, questionType);
            // The total item count is passed as the size, alongside the correct count.
            finishQuiz(
                questions.length,
                examsCount,
                isFailed
            );

        } else {
            goToNext(needFlipping);
        }

    }

    private void goToNext(boolean needFlipping) {

        // The next index comes from QuestionUtils, given all items and the current index.
        int nextPosition = QuestionUtils.nextPosition(state.items, questionNavigator.getCurrentItem());

        // The hint-closing path uses the overload with a 1000L argument. After an answer, the
        // plain overload is used.
        if (needFlipping) {
            questionNavigator.setCurrentItem(
                nextPosition,
                1000L
            );
        } else {
            questionNavigator.setCurrentItem(nextPosition);
        }
    }

    /**
     * Saves progress first so the final position and time are stored, then shows the result and
     * closes.
     */
    private void finishQuiz(int size, int examsCount, boolean isFailed) {
        saveProgress();

        navigator.showResult(
            examsCount,
            size,
            isFailed
        );
        navigator.close();
    }
}
