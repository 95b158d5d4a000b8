package app.search;

import quizresult.CompletionStatus;

/**
 * Decides, from a finished quiz's completion result, whether the summary's refresh and reset
 * actions are diverted (see DecidingStateDecorator).
 */
public interface SelectionPolicy
{
	boolean isEnabled();

	boolean isSelected(CompletionStatus result);

	boolean isAvailable(CompletionStatus result);
}
