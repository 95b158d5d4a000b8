package results;

/** Leaves a finished test: opens its result screen, or closes it. */
public interface ResultRouter {

    void close();

    void openResultScreen(int correctCount, int totalQuestions, boolean isScoreShown);
}
