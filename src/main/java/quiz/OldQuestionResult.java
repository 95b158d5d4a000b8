/*
 * Immutable record of one answered question, with value equality over all nine fields. The three
 * boxed fields isHintShown, synced and syncDate may be null: equals compares them through j.a,
 * hashCode counts a null as 0, and toString prints it as null.
 */
package quiz;

import helpers.ObjectHelpers;

import text.Strings;

import util.HashUtils;

import xq.j;

public final class OldQuestionResult {

    public final long questionId;
    public final int answer;
    public final boolean correct;
    public final Boolean isHintShown;
    public final long timeSpent;
    public final long finishDate;
    public final int categoryId;
    public final Boolean synced;
    public final Long syncDate;

    public OldQuestionResult(
        long questionId,
        int answer,
        boolean correct,
        Boolean isHintShown,
        long timeSpent,
        long finishDate,
        int categoryId,
        Boolean synced,
        Long syncDate
    ) {
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.isHintShown = isHintShown;
        this.timeSpent = timeSpent;
        this.finishDate = finishDate;
        this.categoryId = categoryId;
        this.synced = synced;
        this.syncDate = syncDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OldQuestionResult)) {
            return false;
        }
        OldQuestionResult other = (OldQuestionResult) o;
        // Primitive fields are compared with != in declaration order, and the first mismatch
        // returns false.
        if (questionId != other.questionId) return false;
        if (answer != other.answer) return false;
        if (correct != other.correct) return false;
        if (!j.a(isHintShown, other.isHintShown)) return false;
        if (timeSpent != other.timeSpent) return false;
        if (finishDate != other.finishDate) return false;
        if (categoryId != other.categoryId) return false;
        if (!j.a(synced, other.synced)) return false;
        if (!j.a(syncDate, other.syncDate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each later step hands a helper the running value, the next field and 31, in declaration
        // order; a questionId of 5 starts the chain at 5 * 31 = 155.
        int result = Long.hashCode(questionId) * 31;
        result = ObjectHelpers.hashBoolean(HashUtils.hashInt(answer, result, 31), 31, correct);
        Boolean is_hint_shown_ = isHintShown;
        result = Strings.hashLong(Strings.hashLong((result + (is_hint_shown_ == null ? 0 : is_hint_shown_.hashCode())) * 31, timeSpent, 31), finishDate, 31);
        result = HashUtils.hashInt(categoryId, result, 31);
        Boolean synced_ = synced;
        // A non-null synced adds its Boolean hash before the multiply, so true turns r into (r +
        // 1231) * 31, while null gives r * 31.
        result = (result + (synced_ == null ? 0 : synced_.hashCode())) * 31;
        Long sync_date = syncDate;
        // syncDate is the last field, so its hash is added without a further multiply by 31.
        return result + (sync_date == null ? 0 : sync_date.hashCode());
    }

    @Override
    public String toString() {
        return "OldQuestionResult(questionId=" + questionId
                + ", answer=" + answer
                + ", correct=" + correct
                + ", isHintShown=" + isHintShown
                + ", timeSpent=" + timeSpent
                + ", finishDate=" + finishDate
                + ", categoryId=" + categoryId
                + ", synced=" + synced
                + ", syncDate=" + syncDate
                + ")";
    }
}
