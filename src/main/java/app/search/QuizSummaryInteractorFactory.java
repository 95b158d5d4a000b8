/*
 * Invoked with a SliceFactory receiver, this function creates the quiz summary presenter for a
 * RecommendationsPresenter. It builds a store slice from two MixedDispatcher instances. It then
 * passes that slice, the presenter's current view, the captured listener and the captured flag and
 * range values to QuizSummaryPresenter.
 */
package app.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import quizsummary.QuizSummaryListener;
import quizsummary.QuizSummaryPresenter;

import store.SliceFactory;
import store.StoreSlice;

public final class QuizSummaryInteractorFactory implements Function1
{
	public final RecommendationsPresenter this$0;
	public final QuizSummaryListener flowCollector;
	public final boolean $includeCriteria;
	public final int $from;
	public final int $limit;

	public QuizSummaryInteractorFactory(RecommendationsPresenter recommendationsPresenter, QuizSummaryListener quizSummaryListener, boolean z, int i, int i4)
	{
		this.this$0 = recommendationsPresenter;
		this.flowCollector = quizSummaryListener;
		this.$includeCriteria = z;
		this.$from = i;
		this.$limit = i4;
	}

	@Override
	public final Object invoke(Object obj)
	{
		SliceFactory factory = (SliceFactory) obj;
		Intrinsics.checkNotNullParameter(factory, "$this$createInteractor");

		// The two dispatchers differ only in their int argument, 0 and 1.
		StoreSlice storeSlice = factory.stateSlice(new MixedDispatcher(0), new MixedDispatcher(1));
		// Reads the owning presenter's view at invoke time, not at construction.
		SearchListener view = (SearchListener) this.this$0.view;
		QuizSummaryListener listener = flowCollector;

		boolean autoLoad;

		autoLoad = $includeCriteria;

		// Passes the captured includeCriteria flag as the presenter's autoLoad argument, then from
		// and limit unchanged.
		return new QuizSummaryPresenter(storeSlice, view, listener, autoLoad, $from, $limit);
	}
}
