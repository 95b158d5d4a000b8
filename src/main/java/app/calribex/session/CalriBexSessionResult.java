/*
 * Immutable value record of one finished session's outcome and timing. Equality, hashing and the
 * text form each cover all seven fields in declaration order, so two results are equal exactly
 * when every field matches, and equal results always hash alike.
 */
package app.calribex.session;

import kotlin.jvm.internal.Intrinsics;

public final class CalriBexSessionResult {

    public final long sessionId;
    public final String themeId;
    public final int mistakeCount;
    public final boolean passed;
    public final long startDate;
    public final long finishDate;
    public final long timeSpent;

    public CalriBexSessionResult(long sessionId, String themeId, int mistakeCount, boolean passed, long startDate, long finishDate, long timeSpent) {
        // themeId is the only reference field, so it is the only one checked; a null throws before
        // any field is set, which lets hashCode call themeId.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        this.sessionId = sessionId;
        this.themeId = themeId;
        this.mistakeCount = mistakeCount;
        this.passed = passed;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;

    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CalriBexSessionResult)) return false;
        CalriBexSessionResult other = (CalriBexSessionResult) object;
        if (this.sessionId != other.sessionId) return false;
        if (!Intrinsics.areEqual(this.themeId, other.themeId)) return false;
        if (this.mistakeCount != other.mistakeCount) return false;
        if (this.passed != other.passed) return false;
        if (this.startDate != other.startDate) return false;
        if (this.finishDate != other.finishDate) return false;
        return this.timeSpent == other.timeSpent;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order matters: a sessionId of 1 starts at 1, then becomes 31 plus the themeId hash.
        // Overflow simply wraps.
        int result = Long.hashCode(this.sessionId);
        result = result * 31 + this.themeId.hashCode();
        result = result * 31 + Integer.hashCode(this.mistakeCount);
        result = result * 31 + Boolean.hashCode(this.passed);
        result = result * 31 + Long.hashCode(this.startDate);
        result = result * 31 + Long.hashCode(this.finishDate);
        result = result * 31 + Long.hashCode(this.timeSpent);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is DBCalriBexSessionResult, not the class name, so searches in logs
        // need that prefix.
        sb.append("DBCalriBexSessionResult(sessionId=");
        sb.append(this.sessionId);
        sb.append(", themeId=");
        sb.append(this.themeId);
        sb.append(", mistakeCount=");
        sb.append(this.mistakeCount);
        sb.append(", passed=");
        sb.append(this.passed);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", finishDate=");
        sb.append(this.finishDate);
        sb.append(", timeSpent=");
        sb.append(this.timeSpent);
        sb.append(")");
        return sb.toString();
    }

}
