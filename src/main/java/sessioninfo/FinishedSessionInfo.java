package sessioninfo;

/**
 * A finished question session as the statistics read it: its id and category, the time it took
 * and how many questions were answered correctly.
 */
public final class FinishedSessionInfo {
    public final int sessionId;
    public final int categoryId;
    public final long execTime;
    public final int correctAnswersCount;

    public FinishedSessionInfo(int sessionId, int categoryId, long execTime, int correctAnswersCount) {
        this.sessionId = sessionId;
        this.categoryId = categoryId;
        this.execTime = execTime;
        this.correctAnswersCount = correctAnswersCount;
    }
}
