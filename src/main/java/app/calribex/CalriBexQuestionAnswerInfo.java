/*
 * Immutable value holding one answer to a session question: the chosen variant, whether it was
 * correct and its finish timestamp. equals, hashCode and toString all read the same three fields,
 * so two instances built from equal arguments compare equal and hash alike.
 */
package app.calribex;

import support.DataClasses;

public final class CalriBexQuestionAnswerInfo {
    public final int variant;
    public final boolean correct;
    public final long finishDate;

    public CalriBexQuestionAnswerInfo(int variant, boolean correct, long finishDate) {
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalriBexQuestionAnswerInfo)) return false;
        CalriBexQuestionAnswerInfo that = (CalriBexQuestionAnswerInfo) other;
        if (this.variant != that.variant) return false;
        if (this.correct != that.correct) return false;
        return this.finishDate == that.finishDate;
    }

    /**
     * Seeds with variant, multiplies by 31 and folds in correct through the shared helper, then
     * adds the finishDate hash last; a field added to equals must be added here too.
     */
    @Override
    public final int hashCode() {
        int hash = this.variant;
        return Long.hashCode(this.finishDate) + DataClasses.hashBoolean(hash * 31, 31, this.correct);
    }

    @Override
    public final String toString() {
        return DataClasses.appendClosing(
                new StringBuilder("CalriBexQuestionAnswerInfo(variant=")
                        .append(this.variant)
                        .append(", correct=")
                        .append(this.correct)
                        .append(", finishDate="),
                this.finishDate,
                ')');
    }
}
