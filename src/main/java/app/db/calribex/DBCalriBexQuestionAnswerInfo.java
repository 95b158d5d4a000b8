/*
 * Immutable record of one answer: the chosen variant, whether it was correct and its finish time,
 * with equality and hashing over all three fields.
 */
package app.db.calribex;

import u2.g0_2;

public final class DBCalriBexQuestionAnswerInfo {
    public final boolean correct;
    public final long finishDate;
    public final int variant;

    public DBCalriBexQuestionAnswerInfo(int variant, boolean correct, long finishDate) {
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBCalriBexQuestionAnswerInfo)) {
            return false;
        }
        DBCalriBexQuestionAnswerInfo dBCalriBexQuestionAnswerInfo = (DBCalriBexQuestionAnswerInfo) obj;
        // Variant is checked first, so records with different variants are rejected before the
        // other two fields are read.
        if (this.variant != dBCalriBexQuestionAnswerInfo.variant) {
            return false;
        }
        return this.correct == dBCalriBexQuestionAnswerInfo.correct && this.finishDate == dBCalriBexQuestionAnswerInfo.finishDate;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, and Long.hashCode folds the high and low
        // halves, so a finishDate of 5 adds exactly 5 to the result of g0_2.b.
        return Long.hashCode(this.finishDate) + g0_2.b(Integer.hashCode(this.variant) * 31, 31, this.correct);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DBCalriBexQuestionAnswerInfo(variant=");
        sb.append(this.variant);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", finishDate=");
        return g0_2.h(sb, this.finishDate, ')');
    }
}
