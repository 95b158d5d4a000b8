package order;

import answers.AnswerSelector;

import question.model.QuestionItem;

/**
 * Shows each question's answers in their stored order: positions are not remapped and questions
 * are not reordered.
 */
public final class FixedOrder implements AnswerSelector {
    public final int kind;

    public FixedOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int getDisplayNumber(long questionId, int position) {
        return position;
    }

    @Override
    public QuestionItem shuffleSessionQuestion(QuestionItem sessionQuestion) {
        return sessionQuestion;
    }
}
