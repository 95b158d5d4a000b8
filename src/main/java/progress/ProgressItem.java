package progress;

/**
 * The progress of one question page: whether it is completed and the time spent on it so far
 * (milliseconds).
 */
public final class ProgressItem {
    public final String questionId;
    public boolean completed;
    public long elapsed;

    public ProgressItem(String questionId, boolean completed) {
        this.questionId = questionId;
        this.completed = completed;
    }
}
