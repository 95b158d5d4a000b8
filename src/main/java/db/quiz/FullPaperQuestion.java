/*
 * Joins a stored paper question with its answer and compares, hashes and prints both parts
 * together. The answer may be null, and hashCode allows for that.
 */
package db.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class FullPaperQuestion {
    public final PaperQuestion question;
    public final FullPaperQuestionAnswer answer;

    public FullPaperQuestion(PaperQuestion question, FullPaperQuestionAnswer answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FullPaperQuestion)) return false;
        FullPaperQuestion that = (FullPaperQuestion) other;
        if (!Intrinsics.areEqual(this.question, that.question)) return false;
        return Intrinsics.areEqual(this.answer, that.answer);
    }

    @Override
    public int hashCode() {
        int result = this.question.hashCode();
        // A null answer contributes 0, so the hash becomes question.hashCode() * 31. The question
        // part must not be null.
        return result * 31 + (this.answer != null ? this.answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Logs show the DB-prefixed name rather than the class name.
        return "DBFullPaperQuestion(question=" + this.question + ", answer=" + this.answer + ')';
    }
}
