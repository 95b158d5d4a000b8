package app.search;

import quizsummary.QuizSummaryItem;

/**
 * Decides whether quiz summary items can be selected.
 */
public interface SelectionPolicy
{
	boolean isEnabled();

	boolean isSelected(QuizSummaryItem item);

	boolean isAvailable(QuizSummaryItem item);
}
