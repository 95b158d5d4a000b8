/*
 * Immutable record of one question placed in a session: owning session id, question id, its order,
 * whether a hint was shown and the time spent on it. equals compares all five fields; hashCode
 * combines the same five in declaration order.
 */
package app.calribex;

import hashing.HashUtils;

import support.DataClasses;

import xq.j;

public final class CalriBexSessionQuestion {
    public final long sessionId;
    public final String questionId;
    public final int order;
    public final boolean isHintShown;
    public final long timeSpent;

    /**
     * Only questionId goes through j.e; order and timeSpent are taken as given, so negative values
     * are stored unchanged.
     */
    public CalriBexSessionQuestion(long sessionId, String questionId, int order, boolean isHintShown, long timeSpent) {
        j.e(questionId, "questionId");
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.order = order;
        this.isHintShown = isHintShown;
        this.timeSpent = timeSpent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalriBexSessionQuestion)) return false;
        CalriBexSessionQuestion that = (CalriBexSessionQuestion) other;
        if (this.sessionId != that.sessionId) return false;
        if (!j.a(this.questionId, that.questionId)) return false;
        if (this.order != that.order) return false;
        if (this.isHintShown != that.isHintShown) return false;
        return this.timeSpent == that.timeSpent;
    }

    @Override
    public final int hashCode() {
        // Local names trail the data by one step: orderHash already holds the questionId
        // contribution, hintHash the order, and result the hint flag; timeSpent is added last.
        int sessionHash = Long.hashCode(this.sessionId);
        int hash = sessionHash * 31;
        int orderHash = HashUtils.hashString(hash, 31, this.questionId);
        int hintHash = HashUtils.hashInt(this.order, orderHash, 31);
        int result = DataClasses.hashBoolean(hintHash, 31, this.isHintShown);
        return Long.hashCode(this.timeSpent) + result;
    }

    @Override
    public final String toString() {
        return DataClasses.appendClosing(
                new StringBuilder("CalriBexSessionQuestion(sessionId=")
                        .append(this.sessionId)
                        .append(", questionId=")
                        .append(this.questionId)
                        .append(", order=")
                        .append(this.order)
                        .append(", isHintShown=")
                        .append(this.isHintShown)
                        .append(", timeSpent="),
                this.timeSpent,
                ')');
    }
}
