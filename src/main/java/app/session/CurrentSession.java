/*
 * A value type for a quiz session: its id, the question list, the index of the current question
 * and a timeAgo value. Equality, hashing and text form cover all four fields.
 */
package app.session;

import hash.HashUtils;

import java.util.ArrayList;

import common.ValueUtils;

public final class CurrentSession {
    public final int currentQuestion;
    public final ArrayList questions;
    public final long sessionId;
    public final long timeAgo;

    public CurrentSession(long sessionId, ArrayList questions, int currentQuestion, long timeAgo) {
        this.sessionId = sessionId;
        this.questions = questions;
        this.currentQuestion = currentQuestion;
        this.timeAgo = timeAgo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CurrentSession)) {
                return false;
            }
            CurrentSession session = (CurrentSession) other;
            // Questions compare with the list's own equals, element by element in order, so two
            // sessions with the same questions in a different order are not equal.
            if (this.sessionId != session.sessionId || !this.questions.equals(session.questions) || this.currentQuestion != session.currentQuestion || this.timeAgo != session.timeAgo) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash with the 31 multiplier chain: sessionId, then questions, then
        // currentQuestion folded in through HashUtils.combine, and timeAgo added last.
        return Long.hashCode(this.timeAgo) + HashUtils.combine(this.currentQuestion, (this.questions.hashCode() + (Long.hashCode(this.sessionId) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder appendIntAndSeparator = new StringBuilder("CurrentSession(sessionId=").append(this.sessionId).append(", questions=").append(this.questions).append(", currentQuestion=").append(this.currentQuestion).append(", timeAgo=");
        // The text ends with timeAgo and the ')' character, both passed to
        // ValueUtils.appendLongAndClose.
        return ValueUtils.appendLongAndClose(appendIntAndSeparator, this.timeAgo, ')');
    }
}
