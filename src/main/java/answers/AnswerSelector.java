package answers;

import question.model.QuestionItem;

/**
 * Decides the order in which a question's answers are shown: either as stored, or shuffled once
 * per question and then kept (the screens pick the shuffling one when the setting is on).
 */
public interface AnswerSelector extends checker.AnswerChecker {

    /**
     * The tapped answer as the answers list marks it (QuestionClickListener kind 3 reads the page's
     * selector as its checker): the stored number of the answer shown at {@code answer}.
     */
    @Override
    default int checkAnswer(long questionId, int answer) {
        return getDisplayNumber(questionId, answer);
    }

    /** The shown (1-based) number of the answer at 1-based {@code position} of question {@code questionId}. */
    int getDisplayNumber(long questionId, int position);

    /** The session question with its answers in the order to show. */
    QuestionItem shuffleSessionQuestion(QuestionItem sessionQuestion);
}
