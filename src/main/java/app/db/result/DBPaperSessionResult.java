/*
 * Immutable record of one paper attempt in a session, holding ids, the mistake count and pass
 * outcome, two flags and three time values. Equality and hashing walk all nine fields in
 * declaration order, so a difference in any single field, such as timeSpent alone, makes two
 * results unequal.
 */
package app.db.result;

public final class DBPaperSessionResult {
    public final long sessionId;
    public final int paperId;
    public final int mistakeCount;
    public final boolean passed;
    public final int categoryId;
    public final boolean isFiltered;
    public final long startDate;
    public final long finishDate;
    /**
     * timeSpent is stored as its own value rather than derived, so nothing here ties it to
     * finishDate minus startDate.
     */
    public final long timeSpent;

    public DBPaperSessionResult(long sessionId, int paperId, int mistakeCount, boolean passed, int categoryId, boolean isFiltered, long startDate, long finishDate, long timeSpent) {
        this.sessionId = sessionId;
        this.paperId = paperId;
        this.mistakeCount = mistakeCount;
        this.passed = passed;
        this.categoryId = categoryId;
        this.isFiltered = isFiltered;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DBPaperSessionResult)) {
            return false;
        } else {
            DBPaperSessionResult that = (DBPaperSessionResult)other;
            if (this.sessionId != that.sessionId) {
                return false;
            } else if (this.paperId != that.paperId) {
                return false;
            } else if (this.mistakeCount != that.mistakeCount) {
                return false;
            } else if (this.passed != that.passed) {
                return false;
            } else if (this.categoryId != that.categoryId) {
                return false;
            } else if (this.isFiltered != that.isFiltered) {
                return false;
            } else if (this.startDate != that.startDate) {
                return false;
            } else if (this.finishDate != that.finishDate) {
                return false;
            } else {
                // timeSpent is compared last, and each earlier field short-circuits, so the first
                // mismatch found returns false.
                return this.timeSpent == that.timeSpent;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.sessionId) * 31;
        result = (result + Integer.hashCode(this.paperId)) * 31;
        result = (result + Integer.hashCode(this.mistakeCount)) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping passed shifts the
        // running value by 6 before the later multiplications.
        result = (result + Boolean.hashCode(this.passed)) * 31;
        result = (result + Integer.hashCode(this.categoryId)) * 31;
        result = (result + Boolean.hashCode(this.isFiltered)) * 31;
        result = (result + Long.hashCode(this.startDate)) * 31;
        result = (result + Long.hashCode(this.finishDate)) * 31;
        // Unlike the steps above, the last field is added without a further multiply by 31. The
        // int arithmetic may overflow and wrap, which only changes the hash value and raises no
        // error.
        return Long.hashCode(this.timeSpent) + result;
    }

    @Override
    public final String toString() {
        return "DBPaperSessionResult(sessionId=" + this.sessionId + ", paperId=" + this.paperId + ", mistakeCount=" + this.mistakeCount + ", passed=" + this.passed + ", categoryId=" + this.categoryId + ", isFiltered=" + this.isFiltered + ", startDate=" + this.startDate + ", finishDate=" + this.finishDate + ", timeSpent=" + this.timeSpent + ')';
    }
}
