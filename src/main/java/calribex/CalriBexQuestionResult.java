/*
 * An immutable record of one answered question: its id, the chosen answer, whether the answer was
 * correct, whether a hint was shown, the finish time and the time spent. equals, hashCode and
 * toString each cover all six fields, so two results are equal only when every field matches.
 */
package calribex;

import helpers.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import support.Strings;

import utils.DataClassHelpers;

public final class CalriBexQuestionResult {
    public final boolean correct;
    public final long finishDate;
    public final boolean isHintShown;
    public final String questionId;
    public final int answer;
    public final long timeSpent;

    public CalriBexQuestionResult(String questionId, int answer, boolean correct, boolean isHintShown, long finishDate, long timeSpent) {
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.isHintShown = isHintShown;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalriBexQuestionResult)) {
            return false;
        }
        CalriBexQuestionResult other = (CalriBexQuestionResult) obj;
        // areEqual compares with equals and also treats two null ids as equal.
        if (!Intrinsics.areEqual(this.questionId, other.questionId)) {
            return false;
        }
        if (this.answer != other.answer) {
            return false;
        }
        if (this.correct != other.correct) {
            return false;
        }
        if (this.isHintShown != other.isHintShown) {
            return false;
        }
        return this.finishDate == other.finishDate && this.timeSpent == other.timeSpent;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null questionId.
        int questionIdHash = this.questionId.hashCode();
        // The fields are combined in constructor order, starting from the id hash times 31 and
        // passing 31 to each helper; timeSpent's hash is added last.
        return Long.hashCode(this.timeSpent) + Strings.addLongHash(DataClassHelpers.addBooleanHash(DataClassHelpers.addBooleanHash(HashUtils.addIntHash(this.answer, questionIdHash * 31, 31), 31, this.correct), 31, this.isHintShown), this.finishDate, 31);
    }

    @Override
    public final String toString() {
        // The text form starts with the "DBCalriBexQuestionResult" prefix, not this class name.
        StringBuilder sb = new StringBuilder("DBCalriBexQuestionResult(questionId=");
        sb.append(this.questionId);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", isHintShown=");
        sb.append(this.isHintShown);
        sb.append(", finishDate=");
        sb.append(this.finishDate);
        sb.append(", timeSpent=");
        // For example, the text begins "DBCalriBexQuestionResult(questionId=q1, answer=2,
        // correct=true, isHintShown=false, finishDate=…", and the helper writes the rest.
        return DataClassHelpers.appendAndClose(sb, this.timeSpent, ')');
    }
}
