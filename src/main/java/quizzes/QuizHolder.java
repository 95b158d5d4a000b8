package quizzes;

/**
 * Holds the quiz that the quiz screens of the app component currently work on (none until set).
 */
public final class QuizHolder {

    private Object quiz;

    public QuizHolder() {
    }

    /** The quiz held now, or null when none is held. */
    public synchronized Object get() {
        return quiz;
    }

    /** Holds {@code quiz} in place of the one held before. */
    public synchronized void set(Object quiz) {
        this.quiz = quiz;
    }

    /** Drops the quiz held. */
    public synchronized void clear() {
        quiz = null;
    }
}
