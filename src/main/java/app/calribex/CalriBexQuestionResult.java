/*
 * Immutable record of one answered question: question id, chosen answer, correctness, whether a
 * hint was shown, finish timestamp and time spent. equals checks all six fields and hashCode folds
 * the same six in declaration order, which keeps the two consistent for hash-based collections.
 */
package app.calribex;

import hashing.HashUtils;

import support.DataClasses;

import text.Strings;

import xq.j;

public final class CalriBexQuestionResult {
    public final String questionId;
    public final int answer;
    public final boolean correct;
    public final boolean isHintShown;
    public final long finishDate;
    public final long timeSpent;

    /**
     * questionId is passed to j.e with its parameter name before any field is assigned; the other
     * arguments are stored as given, with no range checks.
     */
    public CalriBexQuestionResult(String questionId, int answer, boolean correct, boolean isHintShown, long finishDate, long timeSpent) {
        j.e(questionId, "questionId");
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.isHintShown = isHintShown;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalriBexQuestionResult)) return false;
        CalriBexQuestionResult that = (CalriBexQuestionResult) other;
        if (!j.a(this.questionId, that.questionId)) return false;
        if (this.answer != that.answer) return false;
        if (this.correct != that.correct) return false;
        if (this.isHintShown != that.isHintShown) return false;
        if (this.finishDate != that.finishDate) return false;
        return this.timeSpent == that.timeSpent;
    }

    @Override
    public final int hashCode() {
        // Calls questionId.hashCode() directly, so an instance whose questionId is null would
        // throw NullPointerException here.
        int hash = this.questionId.hashCode();
        int result = HashUtils.hashInt(this.answer, hash * 31, 31);
        int result2 = DataClasses.hashBoolean(DataClasses.hashBoolean(result, 31, this.correct), 31, this.isHintShown);
        int result3 = Strings.hashLong(result2, this.finishDate, 31);
        // finishDate goes through Strings.hashLong, while timeSpent, the last field, is simply
        // added as Long.hashCode with no further multiply step.
        return Long.hashCode(this.timeSpent) + result3;
    }

    @Override
    public final String toString() {
        return DataClasses.appendClosing(
                new StringBuilder("CalriBexQuestionResult(questionId=")
                        .append(this.questionId)
                        .append(", answer=")
                        .append(this.answer)
                        .append(", correct=")
                        .append(this.correct)
                        .append(", isHintShown=")
                        .append(this.isHintShown)
                        .append(", finishDate=")
                        .append(this.finishDate)
                        .append(", timeSpent="),
                this.timeSpent,
                ')');
    }
}
