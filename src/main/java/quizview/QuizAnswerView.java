package quizview;

/**
 * The answers list of a quiz page as the answer click drives it: reveal the right answer, stop the
 * loading state, and mark the tapped row.
 */
public interface QuizAnswerView {
    void showResult();

    void setLoading(boolean loading);

    void showAnswer(int index, int answer, boolean isCorrect, boolean revealPending);
}
