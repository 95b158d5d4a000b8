package app.quiz3;

/**
 * The kind of quiz a quiz screen runs.
 */
public enum QuizType {
    TEST
}
