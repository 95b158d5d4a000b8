package solvinghints;

/**
 * The hint shown while solving a question: its correct answer and the explanation shown under
 * it.
 */
public final class SolvingHint {

    public final String correctAnswer;
    public final String description;

    public SolvingHint(String correctAnswer, String description) {
        this.correctAnswer = correctAnswer;
        this.description = description;
    }
}
