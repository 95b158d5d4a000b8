/*
 * Runs the mistakes-correction screen. The questions to correct are loaded once, their earlier
 * answers are cleared, and they are kept in saved-state preferences so a restored screen carries
 * on where it stopped. Each answer is written into its QuestionItem, and advance() either moves
 * the pager to the next position or, once every item is answered, opens the result screen. A
 * result reached while the screen is paused is stored and opened on resume. Stopping the screen
 * finishes it through a DeferredAction. Page, hint and next events come back through
 * CorrectionCallbacks.
 */
package mistakes;

import android.content.res.Resources;

import androidx.appcompat.widget.u_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import f6.AnalyticsTracker;
import app.learning.repository.StreakUpdater;
import category.CategoryInteractor;
import app.exam.ui.ScreenRouter;
import app.holder.ComponentHolder;
import app.images.MultiRoleAdapter;
import app.mistakes.TaskRunner;
import app.paper.ResultShareController;
import app.settings3.AppPreferences;
import app.training.screen.TrainingScreenController;
import question.model.ProgressState;
import question.model.QuestionItem;
import question.model.QuestionMode;
import answers.AnswerListener;
import question.util.QuestionItems;
import result.presenter.MistakesResultHelper;
import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;
import ui.toolbar.ToolbarHolder;

import java.util.LinkedHashSet;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.question.data.Question;

public final class MistakesCorrectionPresenter implements AnswerListener, LifecycleObserver {
    public final Resources resources;
    public final ToolbarHolder titleHolder;
    public final u_2 toolbar;
    public final MistakesResultHelper stats;
    public final ResultShareController pager;
    public final StreakUpdater analytics;
    public final MultiRoleAdapter navigation;
    public final TrainingScreenController summary;
    public final ComponentHolder lifecycleHub;
    /**
     * Holds the ProgressState built by advance() while paused. Otherwise it stays null.
     */
    public final BooleanPreference pendingResult;
    /**
     * The QuestionItem array for this session, including the answers chosen so far. Every method
     * reads it through getOrDefault.
     */
    public final BooleanPreference mistakesQuestions;
    /**
     * This becomes TRUE after the first answer and is never set back to FALSE here.
     */
    public final BooleanPreference hasAnsweredQuestions;
    /**
     * Starts as true when the saved state was restored. It is cleared by the next page change or
     * resume.
     */
    public boolean pendingCorrection;
    public ScreenRouter router;
    /**
     * Set on ON_PAUSE and cleared on ON_RESUME. advance() uses it to decide whether to open the
     * result now or store it.
     */
    public boolean paused;

    public MistakesCorrectionPresenter(long ticketId, ResultShareController pager, AnalyticsTracker tracker,
            TrainingScreenController gamificationController, ToolbarHolder titleHolder, MultiRoleAdapter navigationMode,
            ComponentHolder screen, u_2 toolbar, MistakesRepository result, CategoryInteractor settings,
            MistakesResultHelper stats, Resources resources, RootSavedStateRegistry savedStateRegistry,
            androidx.lifecycle.LifecycleRegistry lifecycle, StreakUpdater analytics) {
        this.pendingResult = new BooleanPreference("pending_mistakes_correction_result", null, null, 8);
        this.mistakesQuestions = new BooleanPreference("mistakes_questions", null, 6, 9);
        this.hasAnsweredQuestions = new BooleanPreference("are_there_answered_questions", Boolean.FALSE, 4);
        this.stats = stats;
        this.resources = resources;
        this.pager = pager;
        this.summary = gamificationController;
        this.navigation = navigationMode;
        this.titleHolder = titleHolder;
        this.lifecycleHub = screen;
        this.toolbar = toolbar;
        this.pendingCorrection = savedStateRegistry.isRestored();
        this.analytics = analytics;
        // All three preferences are registered, so their values are saved with the screen and come
        // back when it is restored.
        savedStateRegistry.registerProvider(this.pendingResult);
        savedStateRegistry.registerProvider(this.mistakesQuestions);
        savedStateRegistry.registerProvider(this.hasAnsweredQuestions);
        DeferredAction deferred = new DeferredAction(this, 0);
        ((LinkedHashSet) screen.fifth).add(deferred);
        // Loading only happens when no list was restored. A restored screen keeps its saved
        // answers.
        if (!this.mistakesQuestions.isSet()) {
            QuestionItem[] questions = (QuestionItem[]) result.load(ticketId, ((AppPreferences) settings.preferences).getPaperCategory2()).questions;
            for (QuestionItem item : questions) {
                // Old answers are cleared so each mistake has to be answered again.
                item.selectedAnswer = null;
            }
            this.mistakesQuestions.value = questions;
        }
        QuestionItem[] questionItems = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
        // An empty list, or one whose first slot is null, ends the screen at once. Nothing is
        // shown.
        if (questionItems.length == 0 || questionItems[0] == null) {
            stats.finish();
        } else {
            updateToolbarTitle(0);
            this.pager.setQuestions(questionItems);
        }
        // Each listener gets its own CorrectionCallbacks, but all of them point to this presenter.
        this.pager.host = new CorrectionCallbacks(this);
        this.navigation.secondary = new CorrectionCallbacks(this);
        this.toolbar.g_3 = new CorrectionCallbacks(this);
        QuestionItem[] questions2 = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
        // If the restored list is already fully answered, the button reads show_result from the
        // start.
        if (QuestionItems.isAllAnswered(questions2, QuestionMode.MISTAKES_CORRECTION)) {
            this.toolbar.B(R.string.show_result);
            this.navigation.adjustBottomMargin();
        } else {
            this.toolbar.B(R.string.next_question);
        }
        lifecycle.addObserver(this);
        tracker.register(new TaskRunner(4, this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.paused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        this.paused = false;
        this.pendingCorrection = false;
        // A result reached while paused is stored rather than opened; it is opened on resume. The
        // stored value is cleared once it has been opened.
        ProgressState progress = (ProgressState) this.pendingResult.getOrDefault(null);
        if (progress != null) {
            // Launch again what we postponed to open in background
            // Stored as (total, mistakes, ...) in advance(); the result takes (mistakes, total, ...).
            stats.openResultScreen(progress.position, progress.id, progress.checked);
            this.pendingResult.value = null;
            stats.finish();
        }
    }

    @Override
    public final void onAnswerSelected(int i, int position, boolean checked, boolean reviewable) {
        // Passes straight on to onAnswer with the same arguments.
        onAnswer(i, position, checked, reviewable);
    }

    @Override
    public final void onItemsChanged() {
        refreshItems();
    }

    public final void onAnswer(int i, int position, boolean checked, boolean reviewable) {
        this.analytics.updateStreak();
        // i must be a valid index into the question array. An index past the end throws.
        QuestionItem question = ((QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue))[i];
        question.selectedAnswer = position;
        question.marked = checked;
        if (i == 0) {
            this.summary.sendFirstQuestionEvent();
        }

        // A wrong answer that can be reviewed keeps the user on the page so they can see it. Only
        // the button label is updated, to show_result if that was the last unanswered item and to
        // next_question otherwise.
        if (!checked && reviewable) {
            QuestionItem[] questions = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
            if (QuestionItems.isAllAnswered(questions, QuestionMode.MISTAKES_CORRECTION)) {
                this.toolbar.B(R.string.show_result);
                this.navigation.adjustBottomMargin();
            } else {
                this.toolbar.B(R.string.next_question);
            }
            this.toolbar.F();
        }

        // A correct answer, or one that cannot be reviewed, moves on at once without the smooth
        // page move. A wrong, reviewable answer waits for the next button.
        if (checked || !reviewable) {
            this.advance(false);
        }

        this.hasAnsweredQuestions.value = Boolean.TRUE;
    }

    public final void refreshItems() {
        QuestionItem[] questionItems = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
        // The pager is given the current array again and set back to its first position without a
        // notify.
        this.pager.setQuestionAtInitialPositionWithoutNotify(questionItems);
    }

    public final void advance(boolean smooth) {
        QuestionItem[] allQuestions = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
        // Counts the items that QuestionItems marks as correct across the whole list.
        int correctAnswers = QuestionItems.correctItems(allQuestions).size();
        QuestionItem[] questionItems = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
        if (QuestionItems.isAllAnswered(questionItems, QuestionMode.MISTAKES_CORRECTION)) {
            // Despite its name, this holds the length of the whole list. For 5 items with 3
            // correct, the result gets (3, 5, ...).
            int wrongAnswers = ((QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue)).length;
            QuestionItem[] reviewableQuestions = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
            boolean hasReviewableQuestions = QuestionItems.hasReviewable(reviewableQuestions, QuestionMode.MISTAKES_CORRECTION);
            this.summary.sendShowResultEvent(smooth);
            if (this.paused) {
                // The ProgressState takes the list length first and the correct count second.
                // onResume reads it back.
                ProgressState progressState = new ProgressState(wrongAnswers, correctAnswers, hasReviewableQuestions);
                this.pendingResult.value = progressState;
            } else {
                this.stats.openResultScreen(correctAnswers, wrongAnswers, hasReviewableQuestions);
                // The screen is finished right after the result opens.
                this.stats.finish();
            }
            return;
        }
        QuestionItem[] questions = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
        // The next position is worked out from the pager's current status code.
        int currentPageId = this.pager.getStatusCode();
        int questionPosition = QuestionItems.nextPosition(questions, currentPageId);
        // The flag is cleared before every page move this method makes.
        this.pager.shouldTrackLastValue = false;
        // smooth is true from the next button and false after an answer.
        if (smooth) {
            this.pager.goToNextPage(questionPosition);
        } else {
            this.pager.goToPage(questionPosition);
        }
    }

    public final void updateToolbarTitle(int position) {
        QuestionItem[] questionItems = (QuestionItem[]) this.mistakesQuestions.getOrDefault(this.mistakesQuestions.defaultValue);
        // position must be a valid index. A null item, or one with a null question, throws here.
        QuestionItem questionItem = questionItems[position];
        Question question = questionItem.question;
        int paperOrder = question.getPaperOrder();
        int paperId = question.getPaperId();
        Resources resources = this.resources;
        Object paperPart = Integer.valueOf(paperId);
        String paperNumber = resources.getString(R.string.mistakes_correction_toolbar_paper_number, paperPart);
        Resources resources2 = this.resources;
        Object questionNumber = Integer.valueOf(paperOrder);
        String questionNumberString = resources2.getString(R.string.mistakes_correction_toolbar_question_number, questionNumber);
        // The title joins the formatted paper-number string and question-number string with a
        // comma.
        String title = paperNumber + ", " + questionNumberString;
        this.titleHolder.setTitle(title);
    }
}
