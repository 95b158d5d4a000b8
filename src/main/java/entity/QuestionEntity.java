/*
 * An immutable value for one dictation question row, compared, hashed and printed by all four of
 * its fields.
 */
package entity;

/**
 * One row of the dictation_question table: a question of the dictation, its place in the
 * dictation, its category and the time spent on it (milliseconds).
 */
public final class QuestionEntity {

    public final int orderId;
    public final int categoryId;
    public final long questionId;
    public final long timeSpent;

    public QuestionEntity(int orderId, int categoryId, long questionId, long timeSpent) {
        this.orderId = orderId;
        this.categoryId = categoryId;
        this.questionId = questionId;
        this.timeSpent = timeSpent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or a different type fails here, and because the class is final no subclass can
        // make equality one-sided.
        if (!(other instanceof QuestionEntity)) {
            return false;
        }
        QuestionEntity entity = (QuestionEntity) other;
        // timeSpent takes part, so the same question at the same place with different timings is
        // not equal.
        return orderId == entity.orderId && categoryId == entity.categoryId && questionId == entity.questionId
                && timeSpent == entity.timeSpent;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals, with multiplier 31. For orderId 1, categoryId
        // 2, questionId 3 and timeSpent 4, the result goes 1, then 33, then 1026, then 31810.
        int result = Integer.hashCode(orderId);
        result = result * 31 + Integer.hashCode(categoryId);
        result = result * 31 + Long.hashCode(questionId);
        return result * 31 + Long.hashCode(timeSpent);
    }

    @Override
    public String toString() {
        return "QuestionEntity(orderId=" + orderId + ", categoryId=" + categoryId + ", questionId=" + questionId
                + ", timeSpent=" + timeSpent + ")";
    }
}
