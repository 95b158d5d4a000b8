/*
 * Immutable value for one question entry of a session: session and question ids, order, whether
 * the hint was shown, category and time spent. Equality compares all six fields in declaration
 * order and returns false at the first mismatch. hashCode folds in the same six fields, so equal
 * objects hash alike.
 */
package db.theme2;

import a0.i;

import fl.h_2;

import u2.g0_2;

public final class DBFullThemeQuestion {
    public final long sessionId;
    public final long questionId;
    public final int order;
    public final boolean isHintShown;
    public final int categoryId;
    public final long timeSpent;

    /**
     * Arguments follow field order, and none are checked, so any values, negative ones included,
     * are stored as given.
     */
    public DBFullThemeQuestion(long sessionId, long questionId, int order, boolean isHintShown, int categoryId, long timeSpent) {
        this.sessionId = sessionId;
        this.questionId = questionId;
        this.order = order;
        this.isHintShown = isHintShown;
        this.categoryId = categoryId;
        this.timeSpent = timeSpent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DBFullThemeQuestion)) {
            return false;
        }
        DBFullThemeQuestion o = (DBFullThemeQuestion) other;
        // Every field is a primitive, so comparing with != needs no null handling.
        if (this.sessionId != o.sessionId) {
            return false;
        }
        if (this.questionId != o.questionId) {
            return false;
        }
        if (this.order != o.order) {
            return false;
        }
        if (this.isHintShown != o.isHintShown) {
            return false;
        }
        if (this.categoryId != o.categoryId) {
            return false;
        }
        return this.timeSpent == o.timeSpent;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order sessionId, questionId, order, isHintShown,
        // categoryId, and timeSpent's hash is added last; a new field must be added both here and
        // in equals.
        return Long.hashCode(this.timeSpent) + i.a(this.categoryId, g0_2.b(i.a(this.order, h_2.h(Long.hashCode(this.sessionId) * 31, this.questionId, 31), 31), 31, this.isHintShown), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DBFullThemeQuestion(sessionId=");
        sb.append(this.sessionId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", isHintShown=");
        sb.append(this.isHintShown);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", timeSpent=");
        return g0_2.h(sb, this.timeSpent, ')');
    }
}
