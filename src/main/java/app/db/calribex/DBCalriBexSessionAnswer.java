/*
 * Immutable answer row keyed by a session id and a question id, which also stores the chosen
 * variant, correctness and finish time. equals, hashCode and toString all use the same five fields
 * in the same order.
 */
package app.db.calribex;

import a0.i;

import u2.g0_2;

import xq.j;

public final class DBCalriBexSessionAnswer {
    public final boolean correct;
    public final long finishDate;
    public final String questionId;
    public final long sessionId;
    public final int variant;

    public DBCalriBexSessionAnswer(long sessionId, String questionId, int variant, boolean correct, long finishDate) {
        // questionId goes to j.e before assignment; the other arguments are primitives and cannot
        // be null.
        j.e(questionId, "questionId");
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.variant = variant;
        this.correct = correct;
        this.finishDate = finishDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBCalriBexSessionAnswer)) {
            return false;
        }
        DBCalriBexSessionAnswer dBCalriBexSessionAnswer = (DBCalriBexSessionAnswer) obj;
        // A mismatched sessionId returns early. Otherwise questionId, variant and correct must all
        // match before finishDate decides the result.
        if (this.sessionId != dBCalriBexSessionAnswer.sessionId) {
            return false;
        }
        if (j.a(this.questionId, dBCalriBexSessionAnswer.questionId) && this.variant == dBCalriBexSessionAnswer.variant && this.correct == dBCalriBexSessionAnswer.correct) {
            return this.finishDate == dBCalriBexSessionAnswer.finishDate;
        }
        return false;
    }

    public final int hashCode() {
        // finishDate's Long hash is added last to the nested helper result, so a finishDate of 7
        // adds 7.
        return Long.hashCode(this.finishDate) + g0_2.b(i.a(this.variant, i.c(Long.hashCode(this.sessionId) * 31, 31, this.questionId), 31), 31, this.correct);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DBCalriBexSessionAnswer(sessionId=");
        sb.append(this.sessionId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", finishDate=");
        return g0_2.h(sb, this.finishDate, ')');
    }
}
