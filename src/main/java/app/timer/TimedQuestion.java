/*
 * Data-class style record of one question's timing: questionId is fixed, while isAnswered and time
 * can change after construction, and time starts at 0. equals, hashCode and toString all cover the
 * three fields.
 */
package app.timer;

import app.util.DataClassHelpers;

public final class TimedQuestion {
    public final long questionId;
    public boolean isAnswered;
    public long time;

    public TimedQuestion(long questionId, boolean isAnswered) {
        super();
        this.questionId = questionId;
        this.isAnswered = isAnswered;
        this.time = 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TimedQuestion)) {
            return false;
        }
        if(this.questionId != ((TimedQuestion)other).questionId) {
            return false;
        }
        if(this.isAnswered != ((TimedQuestion)other).isAnswered) {
            return false;
        }
        return this.time == ((TimedQuestion)other).time;
    }

    @Override
    public final int hashCode() {
        // isAnswered and time feed the hash, so changing either while the object sits in a HashSet
        // or as a HashMap key makes it unfindable.
        int result = DataClassHelpers.addBooleanHash(Long.hashCode(this.questionId) * 0x1F, 0x1F, this.isAnswered);
        return Long.hashCode(this.time) + result;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendLongAndClose(new StringBuilder("TimedQuestion(id=").append(this.questionId).append(", isAnswered=").append(this.isAnswered).append(", time="), this.time, ')');
    }
}
