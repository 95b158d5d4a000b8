package results;

/**
 * Questions loaded for a results or mistakes screen, with the time spent on them in
 * milliseconds.
 */
public final class QuestionsResult {
    public final Object questions;
    public final long timeMillis;

    public QuestionsResult(Object questions, long timeMillis) {
        this.questions = questions;
        this.timeMillis = timeMillis;
    }
}
