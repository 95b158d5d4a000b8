/*
 * Immutable snapshot of a session: numeric id, theme id, current position and start timestamp.
 * equals compares all four fields and hashCode combines the same four, so a change to the field
 * set must touch both.
 */
package app.calribex;

import hashing.HashUtils;

import support.DataClasses;

import xq.j;

public final class CalriBexSession {
    public final long sessionId;
    public final String themeId;
    public final int currentPosition;
    public final long startDate;

    /**
     * All fields are final, so moving to another position means constructing a new CalriBexSession
     * with the other values copied over.
     */
    public CalriBexSession(long sessionId, String themeId, int currentPosition, long startDate) {
        j.e(themeId, "themeId");
        this.sessionId = sessionId;
        this.themeId = themeId;
        this.currentPosition = currentPosition;
        this.startDate = startDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalriBexSession)) return false;
        CalriBexSession that = (CalriBexSession) other;
        if (this.sessionId != that.sessionId) return false;
        if (!j.a(this.themeId, that.themeId)) return false;
        if (this.currentPosition != that.currentPosition) return false;
        return this.startDate == that.startDate;
    }

    @Override
    public final int hashCode() {
        // Order matters for the hash: sessionId seeds it, themeId and currentPosition are folded
        // in with factor 31, and startDate is added last.
        int sessionHash = Long.hashCode(this.sessionId);
        int hash = HashUtils.hashString(sessionHash * 31, 31, this.themeId);
        int positionHash = HashUtils.hashInt(this.currentPosition, hash, 31);
        return Long.hashCode(this.startDate) + positionHash;
    }

    @Override
    public final String toString() {
        return DataClasses.appendClosing(
                new StringBuilder("CalriBexSession(sessionId=")
                        .append(this.sessionId)
                        .append(", themeId=")
                        .append(this.themeId)
                        .append(", currentPosition=")
                        .append(this.currentPosition)
                        .append(", startDate="),
                this.startDate,
                ')');
    }
}
