/*
 * Immutable value for one stored answer: the sessionId and questionId it belongs to, plus the same
 * variant, correct and finishDate fields that ThemeQuestionAnswerInfo carries. equals checks all
 * five fields, comparing primitives directly and variant through j.a. hashCode combines the fields
 * in the same order, so objects that are equal also hash the same.
 */
package app.db.theme;

import xq.j;

public final class ThemeQuestionAnswerRecord {

    public final long sessionId;
    public final long questionId;
    public final Integer variant;
    public final boolean correct;
    public final long finishDate;

    public ThemeQuestionAnswerRecord(long sessionId, long questionId, Integer variant, boolean correct, long finishDate) {
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeQuestionAnswerRecord)) return false;

        ThemeQuestionAnswerRecord item = (ThemeQuestionAnswerRecord) obj;
        if (sessionId != item.sessionId) return false;
        if (questionId != item.questionId) return false;
        if (!j.a(variant, item.variant)) return false;
        if (correct != item.correct) return false;
        if (finishDate != item.finishDate) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: sessionId 1 and questionId 2 with a null variant give 1, then 31*1+2 = 33, then
        // 31*33+0 = 1023, before correct and finishDate are mixed in.
        int result = Long.hashCode(sessionId);
        result = 31 * result + Long.hashCode(questionId);
        // A null variant adds 0 rather than throwing.
        result = 31 * result + (variant != null ? variant.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(correct);
        result = 31 * result + Long.hashCode(finishDate);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are printed in declaration order, each followed by ", ", and the last by the
        // closing parenthesis.
        sb.append("DBThemeQuestionAnswer(");
        sb.append("sessionId=").append(sessionId).append(", ");
        sb.append("questionId=").append(questionId).append(", ");
        sb.append("variant=").append(variant).append(", ");
        sb.append("correct=").append(correct).append(", ");
        sb.append("finishDate=").append(finishDate).append(')');
        return sb.toString();
    }
}
