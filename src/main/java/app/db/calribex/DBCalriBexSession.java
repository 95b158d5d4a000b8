/*
 * Immutable session row holding its id, a theme id, the current position and the start time.
 * Equality, hashing and the text form all use the same four fields.
 */
package app.db.calribex;

import a0.i;

import u2.g0_2;

import xq.j;

public final class DBCalriBexSession {
    public final int currentPosition;
    public final long sessionId;
    public final long startDate;
    public final String themeId;

    public DBCalriBexSession(long sessionId, String themeId, int currentPosition, long startDate) {
        // themeId is passed to j.e with its name before any field is assigned.
        j.e(themeId, "themeId");
        this.sessionId = sessionId;
        this.themeId = themeId;
        this.currentPosition = currentPosition;
        this.startDate = startDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBCalriBexSession)) {
            return false;
        }
        DBCalriBexSession dBCalriBexSession = (DBCalriBexSession) obj;
        // The long ids are compared first, so sessions with different ids are rejected before the
        // theme string is compared.
        if (this.sessionId != dBCalriBexSession.sessionId) {
            return false;
        }
        return j.a(this.themeId, dBCalriBexSession.themeId) && this.currentPosition == dBCalriBexSession.currentPosition && this.startDate == dBCalriBexSession.startDate;
    }

    public final int hashCode() {
        // Fields are folded in declaration order (sessionId, themeId, currentPosition, then
        // startDate), with 31 passed to the helpers at each step, before the final startDate hash
        // is added.
        return Long.hashCode(this.startDate) + i.a(this.currentPosition, i.c(Long.hashCode(this.sessionId) * 31, 31, this.themeId), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DBCalriBexSession(sessionId=");
        sb.append(this.sessionId);
        sb.append(", themeId=");
        sb.append(this.themeId);
        sb.append(", currentPosition=");
        sb.append(this.currentPosition);
        sb.append(", startDate=");
        return g0_2.h(sb, this.startDate, ')');
    }
}
