package checker;

/**
 * Checks a tapped answer of a question (QuestionClickListener kind 3): the answer as it is to be
 * marked on the answers list.
 */
public interface AnswerChecker {
    int checkAnswer(long questionId, int answer);
}
