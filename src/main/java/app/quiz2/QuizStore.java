package app.quiz2;

/**
 * Keeps the result of the last finished quiz, for the screens that show or send it.
 */
public final class QuizStore {

    /** The last result; null until a quiz finishes. */
    public volatile Object result;
}
