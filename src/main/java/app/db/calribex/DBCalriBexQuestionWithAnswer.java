/*
 * Joins a session question with its answer info. The answer may be null, and equality and hashing
 * cover both parts.
 */
package app.db.calribex;

import xq.j;

public final class DBCalriBexQuestionWithAnswer {
    public final DBCalriBexQuestionAnswerInfo answer;
    public final DBCalriBexSessionQuestion question;

    public DBCalriBexQuestionWithAnswer(DBCalriBexSessionQuestion dBCalriBexSessionQuestion, DBCalriBexQuestionAnswerInfo dBCalriBexQuestionAnswerInfo) {
        this.question = dBCalriBexSessionQuestion;
        this.answer = dBCalriBexQuestionAnswerInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBCalriBexQuestionWithAnswer)) {
            return false;
        }
        DBCalriBexQuestionWithAnswer dBCalriBexQuestionWithAnswer = (DBCalriBexQuestionWithAnswer) obj;
        return j.a(this.question, dBCalriBexQuestionWithAnswer.question) && j.a(this.answer, dBCalriBexQuestionWithAnswer.answer);
    }

    public final int hashCode() {
        // question is dereferenced directly, so hashCode throws if the object was built with a
        // null question, while a null answer just contributes 0.
        int hashCode = this.question.hashCode() * 31;
        DBCalriBexQuestionAnswerInfo dBCalriBexQuestionAnswerInfo = this.answer;
        return hashCode + (dBCalriBexQuestionAnswerInfo == null ? 0 : dBCalriBexQuestionAnswerInfo.hashCode());
    }

    public final String toString() {
        // Embeds the toString of both parts and prints "null" for a missing answer.
        return "DBCalriBexQuestionWithAnswer(question=" + this.question + ", answer=" + this.answer + ")";
    }
}
