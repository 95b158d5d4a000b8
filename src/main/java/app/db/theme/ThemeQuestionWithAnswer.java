/*
 * Pairs one ThemeQuestionRecord with its ThemeQuestionAnswerInfo, where the answer may be null.
 * Equality delegates to j.a on both parts, and the hash is built from the two parts' own hash
 * codes.
 */
package app.db.theme;

import xq.j;

public final class ThemeQuestionWithAnswer {

    /**
     * Can be null; hashCode then adds 0 for it.
     */
    public final ThemeQuestionAnswerInfo answer;

    public final ThemeQuestionRecord question;


    public ThemeQuestionWithAnswer(ThemeQuestionRecord question, ThemeQuestionAnswerInfo answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeQuestionWithAnswer)) return false;

        ThemeQuestionWithAnswer item = (ThemeQuestionWithAnswer) obj;
        if (!j.a(question, item.question)) return false;
        if (!j.a(answer, item.answer)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // question is hashed without a null check, so a null question makes hashCode throw
        // NullPointerException.
        int result = question.hashCode();
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DBThemeQuestionWithAnswer(question=" + question + ", answer=" + answer + ')';
    }
}
