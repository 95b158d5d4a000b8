/*
 * Single-method contract that turns a QuizSummaryState into an Item.
 */
package app.menu2;

import quizsummary.QuizSummaryState;

public interface ItemMapper {
    Item toItem(final QuizSummaryState quizSummary);
}
