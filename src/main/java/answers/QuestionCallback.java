package answers;

/** Told when the user answers a question of the session. */
public interface QuestionCallback {
    /**
     * The question at {@code index} got {@code answer}; {@code waitForNext} when the screen waits
     * for the user before moving on.
     */
    void onAnswered(int index, int answer, boolean correct, boolean waitForNext);
}
