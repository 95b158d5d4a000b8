package answerview;

/**
 * The answers list of a question page as the answer click drives it (QuestionClickListener kind 3):
 * reveal the right answer, stop the loading state, and mark the tapped row with the checked answer,
 * whether it is correct, and whether the result still waits to be revealed.
 */
public interface AnswerView {
    void showResult();

    void setLoading(boolean loading);

    void showAnswer(int index, int checkedAnswer, boolean isCorrect, boolean revealPending);
}
