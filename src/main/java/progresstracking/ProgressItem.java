package progresstracking;

/**
 * The progress of one question of a paid theme session: whether it is done and the time spent on
 * it (milliseconds).
 */
public final class ProgressItem {
    public final String questionId;
    public boolean done;
    public long spentTime;

    public ProgressItem(String questionId, boolean done) {
        this.questionId = questionId;
        this.done = done;
    }
}
