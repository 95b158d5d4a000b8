package ru.mibevia.pdd.android.app.questions.listener;

/**
 * Told about each answer given on a question screen.
 */
public interface AnswerListener {

    /**
     * @param question the question's position
     * @param answer   the chosen answer's index
     * @param correct  whether the answer was right
     * @param revealed whether the right answer was shown because of a mistake
     */
    void onAnswered(int question, int answer, boolean correct, boolean revealed);

    /** Called when the user asks for the hint; does nothing by default. */
    default void onHintRequested() {
    }

    /** Called for a wrong answer when the rules reveal the right one; does nothing by default. */
    default void onWrongAnswer() {
    }
}
