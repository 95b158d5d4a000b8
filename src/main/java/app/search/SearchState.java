/*
 * Immutable search screen state that bundles the toolbar, recommendations and quiz summary result
 * states. It offers value equality, field-order hashing and a bitmask-driven copy helper for
 * replacing some parts.
 */
package app.search;

import app.recommendations.RecommendationsState;
import app.toolbar.ToolbarState;

import kotlin.jvm.internal.Intrinsics;

import quizsummary.QuizSummaryState;

public final class SearchState
{
	public final RecommendationsState recommendations;
	public final QuizSummaryState results;

	public final ToolbarState toolbar;

	/**
	 * Only the toolbar and result states are null-checked here; copy also checks
	 * recommendationsState, and hashCode calls hashCode on all three.
	 */
	public SearchState(ToolbarState toolbarState, RecommendationsState recommendationsState, QuizSummaryState resultState)
	{
		Intrinsics.checkNotNullParameter(toolbarState, "toolbarState");
		Intrinsics.checkNotNullParameter(resultState, "resultState");
		this.toolbar = toolbarState;
		this.recommendations = recommendationsState;
		this.results = resultState;
	}

	/**
	 * Bits of i choose which fields come from state instead of the arguments: bit 1 toolbar, bit 2
	 * recommendations, bit 4 results. For example, copy(s, t, null, null, 6) keeps the given
	 * toolbar t and takes the other two from s.
	 */
	public static SearchState copy(SearchState state, ToolbarState toolbarState, RecommendationsState recommendationsState, QuizSummaryState resultState, int i)
	{
		if ((i & 1) != 0)
		{
			toolbarState = state.toolbar;
		}
		if ((i & 2) != 0)
		{
			recommendationsState = state.recommendations;
		}
		if ((i & 4) != 0)
		{
			resultState = state.results;
		}
		// Forces a null check on state even when i is 0 and no field was read from it.
		state.getClass();
		Intrinsics.checkNotNullParameter(toolbarState, "toolbarState");
		Intrinsics.checkNotNullParameter(recommendationsState, "recommendationsState");
		Intrinsics.checkNotNullParameter(resultState, "resultState");
		return new SearchState(toolbarState, recommendationsState, resultState);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof SearchState))
		{
			return false;
		}
		SearchState searchState = (SearchState) obj;
		if (!Intrinsics.areEqual(this.toolbar, searchState.toolbar))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.recommendations, searchState.recommendations))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.results, searchState.results))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Computes ((toolbar * 31) + recommendations) * 31 + results, the same fields equals
		// compares.
		int hashCode = this.toolbar.hashCode() * 31;
		int hashCode2 = (this.recommendations.hashCode() + hashCode) * 31;
		return this.results.hashCode() + hashCode2;
	}

	@Override
	public final String toString()
	{
		return "State(toolbarState=" + this.toolbar + ", recommendationsState=" + this.recommendations + ", resultState=" + this.results + ")";
	}
}
