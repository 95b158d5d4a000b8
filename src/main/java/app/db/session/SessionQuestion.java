/*
 * An immutable value that places one question in one session at a given order. Equality, hashing
 * and toString all cover exactly these three fields.
 */
package app.db.session;

/** A question of a stored session: the session it belongs to, the question and its place in it. */
public final class SessionQuestion {

    public final long sessionId;
    public final long questionId;
    public final int order;

    public SessionQuestion(long sessionId, long questionId, int order) {
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionQuestion)) {
            return false;
        }
        SessionQuestion question = (SessionQuestion) other;
        // The same question at a different order in the same session counts as a different value.
        return sessionId == question.sessionId && questionId == question.questionId && order == question.order;
    }

    @Override
    public int hashCode() {
        // For example, session 1, question 2, order 3 gives (1*31 + 2)*31 + 3 = 1026, since
        // Long.hashCode of a small non-negative long is the value itself.
        return (Long.hashCode(sessionId) * 31 + Long.hashCode(questionId)) * 31 + order;
    }

    @Override
    public String toString() {
        return "SessionQuestion(sessionId=" + sessionId + ", questionId=" + questionId + ", order=" + order + ")";
    }
}
