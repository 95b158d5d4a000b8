package paper;

/**
 * One row of the paper_session table: a paper (ticket) solving session, read by the session
 * queries and written by the insert adapter.
 */
public final class PaperSession {
    public final long sessionId;
    public final int paperId;
    public final int currentPosition;
    public final int categoryId;
    public final boolean isFiltered;
    public final long startDate;
    public final long timeSpent;

    public PaperSession(long sessionId, int paperId, int currentPosition, int categoryId, boolean isFiltered, long startDate, long timeSpent) {
        this.sessionId = sessionId;
        this.paperId = paperId;
        this.currentPosition = currentPosition;
        this.categoryId = categoryId;
        this.isFiltered = isFiltered;
        this.startDate = startDate;
        this.timeSpent = timeSpent;
    }
}
