/*
 * Immutable value recording one answer given in a session: session and question ids, the chosen
 * variant, whether it was correct, and the finish time. Equality checks sessionId, questionId,
 * variant, correct and finishDate in that order and stops at the first mismatch.
 */
package db.theme2;

import a0.i;

import fl.h_2;

import u2.g0_2;

public final class DBFullThemeQuestionAnswer {
    public final long sessionId;
    public final long questionId;
    public final int variant;
    public final boolean correct;
    public final long finishDate;

    /**
     * Argument order differs from field order: callers pass variant, sessionId, questionId,
     * finishDate and then correct. Swapping the three long arguments still compiles, so mistakes
     * here are silent.
     */
    public DBFullThemeQuestionAnswer(int variant, long sessionId, long questionId, long finishDate, boolean correct) {
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DBFullThemeQuestionAnswer)) {
            return false;
        }
        DBFullThemeQuestionAnswer o = (DBFullThemeQuestionAnswer) other;
        // Each field is a primitive, so plain != comparison is enough.
        if (this.sessionId != o.sessionId) {
            return false;
        }
        if (this.questionId != o.questionId) {
            return false;
        }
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
        // The fields are folded as sessionId, questionId, variant and correct, and finishDate's
        // hash is added last, matching the fields that equals compares.
        return Long.hashCode(this.finishDate) + g0_2.b(i.a(this.variant, h_2.h(Long.hashCode(this.sessionId) * 31, this.questionId, 31), 31), 31, this.correct);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DBFullThemeQuestionAnswer(sessionId=");
        sb.append(this.sessionId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", finishDate=");
        return g0_2.h(sb, this.finishDate, ')');
    }
}
