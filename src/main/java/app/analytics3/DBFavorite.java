package app.analytics3;

/**
 * A row of the favorite_question table: a question the user marked as favourite, and when.
 */
public final class DBFavorite {
    public final long questionId;
    public final long timeAdded;

    public DBFavorite(long questionId, long timeAdded) {
        this.questionId = questionId;
        this.timeAdded = timeAdded;
    }
}
