/*
 * Immutable value holder for one paper row, made of a paper id, a category id, a session id and an
 * optional sync date that may be null. Equality and hashing cover all four fields, so two
 * instances built from the same values compare equal and can serve as hash keys.
 */
package app.db.result;

import xq.Intrinsics;

public final class DBPaperResult {
    public final int paperId;
    public final int categoryId;
    public final long sessionId;
    public final Long syncDate;

    public DBPaperResult(int paperId, int categoryId, long sessionId, Long syncDate) {
        this.paperId = paperId;
        this.categoryId = categoryId;
        this.sessionId = sessionId;
        this.syncDate = syncDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DBPaperResult)) {
            return false;
        } else {
            DBPaperResult that = (DBPaperResult)other;
            if (this.paperId != that.paperId) {
                return false;
            } else if (this.categoryId != that.categoryId) {
                return false;
            } else if (this.sessionId != that.sessionId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.syncDate, that.syncDate);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31. With paperId 1, categoryId 2, sessionId 3
        // and a null syncDate, this gives 31, then 1023, then 31806, and the null adds 0.
        int result = Integer.hashCode(this.paperId) * 31;
        result = (result + Integer.hashCode(this.categoryId)) * 31;
        result = (result + Long.hashCode(this.sessionId)) * 31;
        Long syncDate = this.syncDate;
        return result + (syncDate == null ? 0 : syncDate.hashCode());
    }

    @Override
    public final String toString() {
        return "DBPaperResult(paperId=" + this.paperId + ", categoryId=" + this.categoryId + ", sessionId=" + this.sessionId + ", syncDate=" + this.syncDate + ')';
    }
}
