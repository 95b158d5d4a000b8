package paperhints;

/** The hint of a paper question: its correct answer and the explanation shown under it. */
public final class PaperHint {

    public final String correctAnswer;
    public final String description;

    public PaperHint(String correctAnswer, String description) {
        this.correctAnswer = correctAnswer;
        this.description = description;
    }
}
