package quizitem;

/**
 * A quiz question as answered: the answer chosen (null: none yet).
 */
public final class QuizItem {
    public Integer selectedAnswer;
}
