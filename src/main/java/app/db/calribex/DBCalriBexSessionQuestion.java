/*
 * Immutable row for one question inside a session: the session id, the question id, its order,
 * whether the hint was shown and the time spent. Equality, hashing and the text form cover those
 * five fields in that order.
 */
package app.db.calribex;

import a0.i;

import u2.g0_2;

import xq.j;

public final class DBCalriBexSessionQuestion {
    public final boolean isHintShown;
    public final int order;
    public final String questionId;
    public final long sessionId;
    public final long timeSpent;

    public DBCalriBexSessionQuestion(long sessionId, String questionId, int order, boolean isHintShown, long timeSpent) {
        // questionId is the only reference argument and is passed to j.e before any field is set.
        j.e(questionId, "questionId");
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.order = order;
        this.isHintShown = isHintShown;
        this.timeSpent = timeSpent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBCalriBexSessionQuestion)) {
            return false;
        }
        DBCalriBexSessionQuestion dBCalriBexSessionQuestion = (DBCalriBexSessionQuestion) obj;
        // A different sessionId ends the check at once. Otherwise questionId, order and
        // isHintShown must all match before timeSpent decides the result.
        if (this.sessionId != dBCalriBexSessionQuestion.sessionId) {
            return false;
        }
        if (j.a(this.questionId, dBCalriBexSessionQuestion.questionId) && this.order == dBCalriBexSessionQuestion.order && this.isHintShown == dBCalriBexSessionQuestion.isHintShown) {
            return this.timeSpent == dBCalriBexSessionQuestion.timeSpent;
        }
        return false;
    }

    public final int hashCode() {
        // The helpers fold sessionId, questionId, order and isHintShown in turn, each with 31, and
        // timeSpent's Long hash is added last; a timeSpent of 12 adds 12.
        return Long.hashCode(this.timeSpent) + g0_2.b(i.a(this.order, i.c(Long.hashCode(this.sessionId) * 31, 31, this.questionId), 31), 31, this.isHintShown);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DBCalriBexSessionQuestion(sessionId=");
        sb.append(this.sessionId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", isHintShown=");
        sb.append(this.isHintShown);
        sb.append(", timeSpent=");
        return g0_2.h(sb, this.timeSpent, ')');
    }
}
