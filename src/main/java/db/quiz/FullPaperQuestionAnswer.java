/*
 * Answer part of a joined paper question, without the session and question ids. Equality covers
 * variant, correct and finishDate.
 */
package db.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class FullPaperQuestionAnswer {
    /**
     * The variant may be null, and a null variant compares equal only to another null variant.
     */
    public final Integer variant;
    public final boolean correct;
    public final long finishDate;

    public FullPaperQuestionAnswer(Integer variant, boolean correct, long finishDate) {
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FullPaperQuestionAnswer)) return false;
        FullPaperQuestionAnswer that = (FullPaperQuestionAnswer) other;
        if (!Intrinsics.areEqual(this.variant, that.variant)) return false;
        if (this.correct != that.correct) return false;
        return this.finishDate == that.finishDate;
    }

    @Override
    public int hashCode() {
        // A null variant hashes as 0. The running result is multiplied by 31 before each later
        // field is added, so the order of the fields changes the hash.
        int result = this.variant == null ? 0 : this.variant.hashCode();
        result = result * 31 + Boolean.hashCode(this.correct);
        return result * 31 + Long.hashCode(this.finishDate);
    }

    @Override
    public String toString() {
        return "DBFullPaperQuestionAnswer(variant=" + this.variant + ", correct=" + this.correct + ", finishDate=" + this.finishDate + ')';
    }
}
