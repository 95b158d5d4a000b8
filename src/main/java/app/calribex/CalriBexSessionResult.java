/*
 * Immutable outcome of a session: session and theme ids, mistake count, pass flag, start and
 * finish timestamps and time spent. equals checks all seven fields in declaration order and
 * returns false at the first mismatch, and hashCode folds the same seven in that order, so both
 * must be edited together when a field is added.
 */
package app.calribex;

import hashing.HashUtils;

import support.DataClasses;

import text.Strings;

import xq.j;

public final class CalriBexSessionResult {
    public final long sessionId;
    public final String themeId;
    public final int mistakeCount;
    public final boolean passed;
    public final long startDate;
    public final long finishDate;
    public final long timeSpent;

    /**
     * No relation between values is enforced: passed is stored independently of mistakeCount, and
     * timeSpent need not equal finishDate minus startDate.
     */
    public CalriBexSessionResult(long sessionId, String themeId, int mistakeCount, boolean passed, long startDate, long finishDate, long timeSpent) {
        j.e(themeId, "themeId");
        this.sessionId = sessionId;
        this.themeId = themeId;
        this.mistakeCount = mistakeCount;
        this.passed = passed;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalriBexSessionResult)) return false;
        CalriBexSessionResult that = (CalriBexSessionResult) other;
        if (this.sessionId != that.sessionId) return false;
        if (!j.a(this.themeId, that.themeId)) return false;
        if (this.mistakeCount != that.mistakeCount) return false;
        if (this.passed != that.passed) return false;
        if (this.startDate != that.startDate) return false;
        if (this.finishDate != that.finishDate) return false;
        return this.timeSpent == that.timeSpent;
    }

    @Override
    public final int hashCode() {
        // errorCountHash is the running hash after mistakeCount; passed goes in through
        // DataClasses.hashBoolean, the two timestamps through Strings.hashLong, and timeSpent is
        // added last as a plain Long.hashCode.
        int sessionHash = Long.hashCode(this.sessionId);
        int hash = HashUtils.hashString(sessionHash * 31, 31, this.themeId);
        int errorCountHash = HashUtils.hashInt(this.mistakeCount, hash, 31);
        int result = DataClasses.hashBoolean(errorCountHash, 31, this.passed);
        int startDateHash = Strings.hashLong(result, this.startDate, 31);
        int finishDateHash = Strings.hashLong(startDateHash, this.finishDate, 31);
        return Long.hashCode(this.timeSpent) + finishDateHash;
    }

    /**
     * Lists every field in declaration order, with timeSpent and the closing parenthesis handed to
     * DataClasses.appendClosing.
     */
    @Override
    public final String toString() {
        return DataClasses.appendClosing(
                new StringBuilder("CalriBexSessionResult(sessionId=")
                        .append(this.sessionId)
                        .append(", themeId=")
                        .append(this.themeId)
                        .append(", mistakeCount=")
                        .append(this.mistakeCount)
                        .append(", passed=")
                        .append(this.passed)
                        .append(", startDate=")
                        .append(this.startDate)
                        .append(", finishDate=")
                        .append(this.finishDate)
                        .append(", timeSpent="),
                this.timeSpent,
                ')');
    }
}
