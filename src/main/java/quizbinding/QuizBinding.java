package quizbinding;

/**
 * The question a quiz page shows: the item that records the chosen answer and the index of the
 * correct answer.
 */
public final class QuizBinding {
    public final Object item;
    public final int correctAnswer;

    public QuizBinding(Object item, int correctAnswer) {
        this.item = item;
        this.correctAnswer = correctAnswer;
    }
}
