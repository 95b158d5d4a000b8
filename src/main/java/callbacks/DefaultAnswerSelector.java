package callbacks;

import answers.AnswerSelector;

import question.model.QuestionItem;

/**
 * Shows each question's answers in their stored order: positions are not remapped and questions
 * are not reordered.
 */
public final class DefaultAnswerSelector implements AnswerSelector {
    public final int kind;

    public DefaultAnswerSelector(int kind) {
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
