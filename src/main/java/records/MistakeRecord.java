package records;

/**
 * A question the user answered wrongly (a row of the mistakes read), by question id.
 */
public final class MistakeRecord {
    public final long questionId;

    public MistakeRecord(long questionId) {
        this.questionId = questionId;
    }
}
