/*
 * Joins one session question with its answer details, where the answer may be null. Equality
 * requires both the question and the answer to match.
 */
package db.theme2;

import xq.j;

public final class DBFullThemeQuestionWithAnswer {
    public final DBFullThemeQuestion question;
    /**
     * May be null; hashCode and toString handle a null answer.
     */
    public final DBFullThemeQuestionAnswerInfo answer;

    public DBFullThemeQuestionWithAnswer(DBFullThemeQuestion question, DBFullThemeQuestionAnswerInfo answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DBFullThemeQuestionWithAnswer)) {
            return false;
        }
        DBFullThemeQuestionWithAnswer o = (DBFullThemeQuestionWithAnswer) other;
        return j.a(this.question, o.question) && j.a(this.answer, o.answer);
    }

    @Override
    public final int hashCode() {
        // The question must be non-null, since it is dereferenced here; for example, a null answer
        // gives just question.hashCode()*31.
        int hashCode = this.question.hashCode() * 31;
        DBFullThemeQuestionAnswerInfo dBFullThemeQuestionAnswerInfo = this.answer;
        return hashCode + (dBFullThemeQuestionAnswerInfo == null ? 0 : dBFullThemeQuestionAnswerInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "DBFullThemeQuestionWithAnswer(question=" + this.question + ", answer=" + this.answer + ")";
    }
}
