package session;

/**
 * A row of the favorite_question table: a question the user marked as favourite, when, and the
 * category it belongs to.
 */
public final class DBFavoriteQuestion {
    public final long questionId;
    public final long timeAdded;
    public final int categoryId;

    public DBFavoriteQuestion(long questionId, long timeAdded, int categoryId) {
        this.questionId = questionId;
        this.timeAdded = timeAdded;
        this.categoryId = categoryId;
    }
}
