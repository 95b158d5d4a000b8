package quizmode;

/**
 * The mode a quiz result screen was opened in. TEST is the one the code names: the quiz navigator opens results
 * with it when the test is finished, and CarQuizResultController sends its back-tap analytics only for it.
 * {@link #value} is its raw name.
 */
public enum QuizMode {
    TEST("test");

    public final String value;

    QuizMode(String value) {
        this.value = value;
    }
}
