/*
 * Plain value for one question_result row: the answer given, whether it was correct, whether a
 * hint was shown, the category, the finish date, the time spent and an optional sync date.
 * Equality covers all eight fields, hashCode folds the same fields in the same order, and toString
 * prints each field under a DBQuestionResult label.
 */
package app.question.db;

import common.Strings;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import shared.BooleanHash;

public final class QuestionResult {

    /**
     * Key of the row; the repository's insert replaces any row that already holds this id.
     */
    public final long questionId;

    public final int answer;

    /**
     * Stored as 1 or 0 in is_correct; when read back, any non-zero value becomes true.
     */
    public final boolean correct;

    public final boolean isHintShown;

    public final int categoryId;

    public final long finishDate;

    public final long timeSpent;

    /**
     * Nullable; a null is written to and read from sync_date as SQL NULL.
     */
    public final Long syncDate;

    public QuestionResult(long questionId, int answer, boolean correct, boolean isHintShown, int categoryId, long finishDate, long timeSpent, Long syncDate) {
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.isHintShown = isHintShown;
        this.categoryId = categoryId;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;
        this.syncDate = syncDate;
    }

    @Override
    public boolean equals(Object o) {
        Object that = this;
        if (that == o) {
            return true;
        } else if (!(o instanceof QuestionResult)) {
            return false;
        } else {
            that = (QuestionResult)o;
            if (questionId != ((QuestionResult)that).questionId) {
                return false;
            } else if (answer != ((QuestionResult)that).answer) {
                return false;
            } else if (correct != ((QuestionResult)that).correct) {
                return false;
            } else if (isHintShown != ((QuestionResult)that).isHintShown) {
                return false;
            } else if (categoryId != ((QuestionResult)that).categoryId) {
                return false;
            } else if (finishDate != ((QuestionResult)that).finishDate) {
                return false;
            } else if (timeSpent != ((QuestionResult)that).timeSpent) {
                return false;
            } else {
                // areEqual treats two nulls as equal, so two results that both lack a sync date
                // still match.
                return Intrinsics.areEqual(syncDate, ((QuestionResult)that).syncDate);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(questionId) * 31;
        result = BooleanHash.addBoolean(BooleanHash.addBoolean(HashUtils.addInt(answer, result, 31), 31, correct), 31, isHintShown);
        result = Strings.addLong(Strings.addLong(HashUtils.addInt(categoryId, result, 31), finishDate, 31), timeSpent, 31);
        Long sync = syncDate;
        int syncHash;
        // A null sync date adds 0 instead of throwing.
        if (sync == null) {
            syncHash = 0;
        } else {
            syncHash = sync.hashCode();
        }

        return result + syncHash;
    }

    @Override
    public String toString() {
        long id = questionId;
        int answerValue = answer;
        boolean isCorrect = correct;
        boolean hintShown = isHintShown;
        int category = categoryId;
        long finished = finishDate;
        long spent = timeSpent;
        Long synced = syncDate;
        // The label is DBQuestionResult, not the class name, so printed results carry that prefix.
        StringBuilder sb = new StringBuilder("DBQuestionResult(questionId=");
        sb.append(id);
        sb.append(", answer=");
        sb.append(answerValue);
        sb.append(", correct=");
        sb.append(isCorrect);
        sb.append(", isHintShown=");
        sb.append(hintShown);
        sb.append(", categoryId=");
        sb.append(category);
        sb.append(", finishDate=");
        sb.append(finished);
        sb.append(", timeSpent=");
        sb.append(spent);
        sb.append(", syncDate=");
        sb.append(synced);
        sb.append(")");
        return sb.toString();
    }
}
