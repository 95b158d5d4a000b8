/*
 * Holds one migrated answer to a question as an immutable value with a nullable hint flag.
 * Equality, hashCode and toString cover all six fields in declaration order: questionId, answer,
 * correct, isHintShown, timeSpent, finishDate. A null hint flag is a distinct value from false in
 * each of them.
 */
package app.migration.model;

import format.Strings;
import hashing.HashUtils;
import helpers.DataClassHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationV2QuestionResult {
    public final int answer;
    public final boolean correct;
    public final long finishDate;
    /**
     * May be null, which equals only another null.
     */
    public final Boolean isHintShown;
    public final long questionId;
    public final long timeSpent;

    public MigrationV2QuestionResult(long questionId, int answer, boolean correct, Boolean isHintShown, long timeSpent, long finishDate) {
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.isHintShown = isHintShown;
        this.timeSpent = timeSpent;
        this.finishDate = finishDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationV2QuestionResult)) {
            return false;
        }
        MigrationV2QuestionResult migrationV2QuestionResult = (MigrationV2QuestionResult) obj;
        // Intrinsics.areEqual treats two null hint flags as equal and null as unequal to a
        // Boolean.
        if (this.questionId != migrationV2QuestionResult.questionId || this.answer != migrationV2QuestionResult.answer || this.correct != migrationV2QuestionResult.correct || !Intrinsics.areEqual(this.isHintShown, migrationV2QuestionResult.isHintShown) || this.timeSpent != migrationV2QuestionResult.timeSpent || this.finishDate != migrationV2QuestionResult.finishDate) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, starting from questionId.
        int hash = Long.hashCode(this.questionId) * 31;
        int combined = DataClassHelper.combineBoolean(HashUtils.combineInt(this.answer, hash, 31), 31, this.correct);
        Boolean hintShown = this.isHintShown;
        // A null hint adds 0, while Boolean.TRUE and FALSE add 1231 and 1237.
        int withTime = Strings.combineLong((combined + (hintShown == null ? 0 : hintShown.hashCode())) * 31, this.timeSpent, 31);
        return Long.hashCode(this.finishDate) + withTime;
    }

    public final String toString() {
        long questionId = this.questionId;
        int answer = this.answer;
        boolean correct = this.correct;
        Boolean hintShown = this.isHintShown;
        long timeSpent = this.timeSpent;
        long finishDate = this.finishDate;
        // A null hint flag prints as "isHintShown=null".
        return "MigrationV2QuestionResult(questionId=" + questionId + ", answer=" + answer + ", correct=" + correct + ", isHintShown=" + hintShown + ", timeSpent=" + timeSpent + ", finishDate=" + finishDate + ")";
    }
}
