/*
 * Stored answer to one question in one session, holding a chosen variant that may be null, a
 * correctness flag and a finish time. Equality covers all five fields, so answers with the same
 * ids but different results are unequal.
 */
package db.quiz;

import kotlin.jvm.internal.Intrinsics;

/**
 * PaperQuestionAnswer database entity
 */
public final class PaperQuestionAnswer {
    public final long sessionId;
    public final long questionId;
    /**
     * May be null. Equality goes through Intrinsics.areEqual, so two null variants match, and a
     * null variant hashes as 0.
     */
    public final Integer variant;
    public final boolean correct;
    public final long finishDate;

    public PaperQuestionAnswer(
        long sessionId,
        long questionId,
        Integer variant,
        boolean correct,
        long finishDate
    ) {
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaperQuestionAnswer)) return false;
        PaperQuestionAnswer that = (PaperQuestionAnswer) other;
        if (this.sessionId != that.sessionId) return false;
        if (this.questionId != that.questionId) return false;
        if (!Intrinsics.areEqual(this.variant, that.variant)) return false;
        if (this.correct != that.correct) return false;
        return this.finishDate == that.finishDate;
    }

    @Override
    public int hashCode() {
        // For example, sessionId 5, questionId 7 and a null variant give 5, then 5*31+7=162, then
        // 162*31+0=5022 before correct and finishDate are folded in with the same multiply-by-31
        // step.
        int result = Long.hashCode(this.sessionId);
        result = result * 31 + Long.hashCode(this.questionId);
        result = result * 31 + (this.variant == null ? 0 : this.variant.hashCode());
        result = result * 31 + Boolean.hashCode(this.correct);
        return result * 31 + Long.hashCode(this.finishDate);
    }

    @Override
    public String toString() {
        return "DBPaperQuestionAnswer(sessionId=" + this.sessionId + ", questionId=" + this.questionId + ", variant=" + this.variant + ", correct=" + this.correct + ", finishDate=" + this.finishDate + ')';
    }
}
