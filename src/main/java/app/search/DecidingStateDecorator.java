/*
 * Wraps a quiz summary view so that refresh and reset first ask the presenter's selection policy
 * about the current completion status, and open the map instead when it agrees; getState and
 * getScope pass straight through. Both checks read the wrapped view's state, which must be a
 * QuizSummaryState or the cast fails.
 */
package app.search;

import app.camera2.CameraUtils;

import kotlin.jvm.internal.Intrinsics;

import quizsummary.QuizSummaryState;
import quizsummary.QuizSummaryView;

public final class DecidingStateDecorator implements QuizSummaryView
{

    public final RecommendationsPresenter presenter;
    public final QuizSummaryView base;

    public DecidingStateDecorator(RecommendationsPresenter presenter, QuizSummaryView base)
    {
        Intrinsics.checkNotNullParameter(base, "base");
        this.presenter = presenter;
        this.base = base;
    }

    @Override
    public final Object getState()
    {
        return base.getState();
    }

    @Override
    public final void refresh()
    {
        RecommendationsPresenter presenter = this.presenter;
        QuizSummaryView base = this.base;

        SelectionPolicy selectionPolicy = presenter.resultRateAppDecider;
        // refresh tests isAvailable while reset tests isSelected; when the test is true the
        // wrapped call is skipped entirely and only the map opens.
        if (selectionPolicy.isAvailable(CameraUtils.toCompletionStatus((QuizSummaryState) base.getState())))
        {
            presenter.view.onOpenMap();
            return;
        }
        base.refresh();
    }

    @Override
    public final Object getScope()
    {
        return base.getScope();
    }

    @Override
    public final void reset()
    {
        RecommendationsPresenter presenter = this.presenter;
        QuizSummaryView base = this.base;

        SelectionPolicy selectionPolicy = presenter.resultRateAppDecider;
        if (selectionPolicy.isSelected(CameraUtils.toCompletionStatus((QuizSummaryState) base.getState())))
        {
            presenter.view.onOpenMap();
            return;
        }
        base.reset();
    }
}
