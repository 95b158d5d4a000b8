/*
 * Immutable value for one question row of a theme session: sessionId, questionId, order, a hint
 * flag, categoryId and timeSpent. equals compares all six primitive fields directly, and hashCode
 * folds them in the same order, so equal rows hash alike. ThemeQuestionWithAnswer wraps one of
 * these as its question.
 */
package app.db.theme;

public final class ThemeQuestionRecord {

    public final long sessionId;
    public final long questionId;
    public final int order;
    public final boolean isHintShown;
    public final int categoryId;
    public final long timeSpent;

    public ThemeQuestionRecord(long sessionId, long questionId, int order, boolean isHintShown, int categoryId, long timeSpent) {
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.order = order;
        this.isHintShown = isHintShown;
        this.categoryId = categoryId;
        this.timeSpent = timeSpent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeQuestionRecord)) return false;

        ThemeQuestionRecord item = (ThemeQuestionRecord) obj;
        if (sessionId != item.sessionId) return false;
        if (questionId != item.questionId) return false;
        if (order != item.order) return false;
        if (isHintShown != item.isHintShown) return false;
        if (categoryId != item.categoryId) return false;
        if (timeSpent != item.timeSpent) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: sessionId 1 and questionId 2 give 33, and order 3 then gives 31*33+3 = 1026.
        int result = Long.hashCode(sessionId);
        result = 31 * result + Long.hashCode(questionId);
        // int fields are added as they are, while long and boolean fields go through their wrapper
        // hashCode.
        result = 31 * result + order;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the hint flag always
        // changes the hash.
        result = 31 * result + Boolean.hashCode(isHintShown);
        result = 31 * result + categoryId;
        result = 31 * result + Long.hashCode(timeSpent);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DBThemeQuestion(");
        sb.append("sessionId=").append(sessionId).append(", ");
        sb.append("questionId=").append(questionId).append(", ");
        sb.append("order=").append(order).append(", ");
        sb.append("isHintShown=").append(isHintShown).append(", ");
        sb.append("categoryId=").append(categoryId).append(", ");
        sb.append("timeSpent=").append(timeSpent).append(')');
        return sb.toString();
    }
}
