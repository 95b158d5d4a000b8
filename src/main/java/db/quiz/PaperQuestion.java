/*
 * One question's row within a paper session, keyed by sessionId and questionId and carrying its
 * position, hint flag, category and time spent. Every field takes part in equals, hashCode and
 * toString. So two rows with the same ids but a different timeSpent or orderId are unequal and
 * usually hash differently.
 */
package db.quiz;

/**
 * PaperQuestion database entity
 */
public final class PaperQuestion {
    public final long sessionId;
    public final long questionId;
    public final int orderId;
    public final boolean isHintShown;
    public final int categoryId;
    public final long timeSpent;

    public PaperQuestion(
        long sessionId,
        long questionId,
        int orderId,
        boolean isHintShown,
        int categoryId,
        long timeSpent
    ) {
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.orderId = orderId;
        this.isHintShown = isHintShown;
        this.categoryId = categoryId;
        this.timeSpent = timeSpent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaperQuestion)) return false;
        PaperQuestion that = (PaperQuestion) other;
        // Fields are compared one at a time, stopping at the first difference. timeSpent is
        // included, so updating it changes both equality and hash.
        if (this.sessionId != that.sessionId) return false;
        if (this.questionId != that.questionId) return false;
        if (this.orderId != that.orderId) return false;
        if (this.isHintShown != that.isHintShown) return false;
        if (this.categoryId != that.categoryId) return false;
        return this.timeSpent == that.timeSpent;
    }

    @Override
    public int hashCode() {
        // For example, sessionId 1, questionId 2 and orderId 3 give 1, then 1*31+2=33, then
        // 33*31+3=1026 before the hint flag is mixed in. Long.hashCode(1) is 1, and the hint flag
        // adds 1231 for true or 1237 for false.
        int result = Long.hashCode(this.sessionId);
        result = result * 31 + Long.hashCode(this.questionId);
        result = result * 31 + this.orderId;
        result = result * 31 + Boolean.hashCode(this.isHintShown);
        result = result * 31 + this.categoryId;
        return result * 31 + Long.hashCode(this.timeSpent);
    }

    @Override
    public String toString() {
        return "DBPaperQuestion(sessionId=" + this.sessionId + ", questionId=" + this.questionId + ", orderId=" + this.orderId + ", isHintShown=" + this.isHintShown + ", categoryId=" + this.categoryId + ", timeSpent=" + this.timeSpent + ')';
    }
}
