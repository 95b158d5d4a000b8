/*
 * An immutable pair of a session question and its answer. Equality and hashing are by value over
 * both parts, and an unanswered row, whose answer is null, still compares and hashes without
 * error.
 */
package app.db.session;

import java.util.Objects;

/** A session question read together with its answer; the answer is null while unanswered. */
public final class SessionQuestionWithAnswer {

    public final SessionQuestion question;
    public final SessionAnswer answer;

    public SessionQuestionWithAnswer(SessionQuestion question, SessionAnswer answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionQuestionWithAnswer)) {
            return false;
        }
        SessionQuestionWithAnswer row = (SessionQuestionWithAnswer) other;
        // Objects.equals treats two null answers as equal, so two unanswered rows for equal
        // questions are equal.
        return Objects.equals(question, row.question) && Objects.equals(answer, row.answer);
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null answer as 0 rather than throwing.
        return Objects.hash(question, answer);
    }

    @Override
    public String toString() {
        return "SessionQuestionWithAnswer(question=" + question + ", answer=" + answer + ")";
    }
}
