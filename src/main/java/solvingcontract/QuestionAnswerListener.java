package solvingcontract;

/**
 * Hears the answers given on a solving session's question pages.
 */
public interface QuestionAnswerListener {

    void onAnswerSelected(int questionPosition, int answer, boolean isRight, boolean timeUp);

    void onQuestionsUpdated();
}
