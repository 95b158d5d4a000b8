/*
 * Pairs a session question with its answer info as one value, comparing and hashing both; answer
 * may be null, question may not.
 */
package app.calribex;

import xq.j;

public final class CalriBexQuestionWithAnswer {
    public final CalriBexSessionQuestion question;
    public final CalriBexQuestionAnswerInfo answer;

    public CalriBexQuestionWithAnswer(CalriBexSessionQuestion question, CalriBexQuestionAnswerInfo calriBexQuestionAnswerInfo) {
        this.question = question;
        this.answer = calriBexQuestionAnswerInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalriBexQuestionWithAnswer)) return false;
        CalriBexQuestionWithAnswer that = (CalriBexQuestionWithAnswer) other;
        if (!j.a(this.question, that.question)) return false;
        if (!j.a(this.answer, that.answer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // question is dereferenced directly, so it must be non-null; a null answer contributes 0,
        // e.g. a question hash of 7 with no answer gives 7 * 31 + 0 = 217.
        int hash = this.question.hashCode() * 31;
        CalriBexQuestionAnswerInfo current = this.answer;
        return hash + (current == null ? 0 : current.hashCode());
    }

    @Override
    public final String toString() {
        return "CalriBexQuestionWithAnswer(question=" + this.question + ", answer=" + this.answer + ")";
    }
}
