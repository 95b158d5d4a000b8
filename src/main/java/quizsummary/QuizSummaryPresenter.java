/*
 * Drives the quiz summary UI from store state. getScope supplies the initial state from
 * constructor values, and refresh and reset map the current state to one of three completion
 * statuses. refresh shows the matching view and makes one router call, while reset hides it and
 * makes another. Each status therefore pairs a listener show or hide call with its own router
 * callback.
 */
package quizsummary;

import app.camera2.CameraUtils;

import app.search.SearchListener;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import store.BaseInteractor;

import store.StateProvider;

import store.StoreSlice;

public final class QuizSummaryPresenter extends BaseInteractor implements QuizSummaryView {
    public final SearchListener router;
    public final QuizSummaryListener listener;
    public final boolean completed;
    public final int questionsCount;
    public final int mistakesCount;

    public QuizSummaryPresenter(StoreSlice storeSlice, SearchListener searchRouter, QuizSummaryListener quizSummaryListener, boolean completed, int questionsCount, int mistakesCount) {
        super(storeSlice);
        Intrinsics.checkNotNullParameter(searchRouter, "router");
        this.router = searchRouter;
        this.listener = quizSummaryListener;
        this.completed = completed;
        this.questionsCount = questionsCount;
        this.mistakesCount = mistakesCount;
    }

    public void refresh() {
        // The ordinal comes from CameraUtils.toCompletionStatus. 0, 1 and 2 select start, progress
        // and completed, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = CameraUtils.toCompletionStatus((QuizSummaryState) ((StateProvider) this.store).getState()).ordinal();
        SearchListener searchRouter = this.router;
        QuizSummaryListener quizSummaryListener = this.listener;
        if (ordinal == 0) {
            quizSummaryListener.showStart();
            searchRouter.onShowSort();
        } else if (ordinal == 1) {
            quizSummaryListener.showProgress();
            searchRouter.onClearSearch();
        } else if (ordinal == 2) {
            quizSummaryListener.showCompleted();
            searchRouter.onRetryLoad();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override // store.BaseInteractor
    public Object getScope() {
        // Example: with questionsCount 20, mistakesCount 3 and completed false, the initial state
        // is State(isCompleted=false, questionsCount=20, mistakesCount=3, isMinimized=false).
        // isMinimized always starts false here.
        return new QuizSummaryState(this.questionsCount, this.mistakesCount, this.completed, false);
    }

    public void reset() {
        // The state is read at call time. If it changed since refresh, reset hides the view for
        // the new status rather than the one that was shown.
        int ordinal = CameraUtils.toCompletionStatus((QuizSummaryState) ((StateProvider) this.store).getState()).ordinal();
        SearchListener searchRouter = this.router;
        QuizSummaryListener quizSummaryListener = this.listener;
        if (ordinal == 0) {
            quizSummaryListener.hideStart();
            searchRouter.onShowHistory();
            // The early return ends the start case and behaves the same as the else-if chain used
            // for the other two statuses.
            return;
        }
        if (ordinal == 1) {
            quizSummaryListener.hideProgress();
            searchRouter.onShowFilters();
        } else if (ordinal == 2) {
            quizSummaryListener.hideCompleted();
            searchRouter.onOpenSettings();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
