/*
 * Immutable value holding one answer's chosen variant, whether it was correct and its finishDate,
 * without any session or question key. ThemeQuestionWithAnswer pairs it with a question row;
 * equals and hashCode both cover all three fields.
 */
package app.db.theme;

import xq.j;

public final class ThemeQuestionAnswerInfo {

    /**
     * May be null; hashCode maps a null variant to 0 instead of calling its hashCode.
     */
    public final Integer variant;
    public final boolean correct;
    public final long finishDate;

    public ThemeQuestionAnswerInfo(Integer variant, boolean correct, long finishDate) {
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeQuestionAnswerInfo)) return false;

        ThemeQuestionAnswerInfo item = (ThemeQuestionAnswerInfo) obj;
        if (!j.a(variant, item.variant)) return false;
        if (correct != item.correct) return false;
        if (finishDate != item.finishDate) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31; for a null variant and
        // correct true, the first two steps give 31*0+1231 = 1231.
        int result = variant != null ? variant.hashCode() : 0;
        result = 31 * result + Boolean.hashCode(correct);
        result = 31 * result + Long.hashCode(finishDate);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DBThemeQuestionAnswerInfo(");
        sb.append("variant=").append(variant).append(", ");
        sb.append("correct=").append(correct).append(", ");
        sb.append("finishDate=").append(finishDate).append(')');
        return sb.toString();
    }
}
