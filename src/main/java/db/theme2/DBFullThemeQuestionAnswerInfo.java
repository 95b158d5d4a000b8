/*
 * Immutable answer details without session or question ids: the variant chosen, whether it was
 * correct, and the finish time. Equality compares the three fields in that order, and hashCode
 * folds in the same three fields.
 */
package db.theme2;

import u2.g0_2;

public final class DBFullThemeQuestionAnswerInfo {
    public final int variant;
    public final boolean correct;
    public final long finishDate;

    /**
     * Unlike the full answer class, the arguments here follow field order: variant, correct,
     * finishDate.
     */
    public DBFullThemeQuestionAnswerInfo(int variant, boolean correct, long finishDate) {
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DBFullThemeQuestionAnswerInfo)) {
            return false;
        }
        DBFullThemeQuestionAnswerInfo o = (DBFullThemeQuestionAnswerInfo) other;
        if (this.variant != o.variant) {
            return false;
        }
        if (this.correct != o.correct) {
            return false;
        }
        return this.finishDate == o.finishDate;
    }

    @Override
    public final int hashCode() {
        // Starts from variant's hash times 31, then folds in correct, and adds finishDate's hash
        // at the end.
        return Long.hashCode(this.finishDate) + g0_2.b(Integer.hashCode(this.variant) * 31, 31, this.correct);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DBFullThemeQuestionAnswerInfo(variant=");
        sb.append(this.variant);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", finishDate=");
        return g0_2.h(sb, this.finishDate, ')');
    }
}
