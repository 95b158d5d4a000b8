/*
 * Immutable record of one theme session outcome: session and theme ids, mistake count, pass flag,
 * category, start and finish dates and time spent. ThemeDaoHolder's sessionResultAdapter inserts
 * these values into theme_session_result in this same column order. Equality compares all eight
 * fields, and hashCode folds them in declaration order, with timeSpent's hash added last.
 */
package app.db.theme2;

import builder.BuilderUtils;

import hashing.HashUtils;

import text.Strings;

public final class DbThemeSessionResult {
    public final long sessionId;
    public final int themeId;
    public final int mistakeCount;
    /**
     * The adapter stores this in is_passed as 1 for true and 0 for false.
     */
    public final boolean passed;
    public final int categoryId;
    public final long startDate;
    public final long finishDate;
    /**
     * The caller supplies this value; it is not computed here from startDate and finishDate.
     */
    public final long timeSpent;

    public DbThemeSessionResult(long sessionId, int themeId, int mistakeCount, boolean passed, int categoryId, long startDate, long finishDate, long timeSpent) {
        this.sessionId = sessionId;
        this.themeId = themeId;
        this.mistakeCount = mistakeCount;
        this.passed = passed;
        this.categoryId = categoryId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbThemeSessionResult)) {
            return false;
        }
        DbThemeSessionResult other = (DbThemeSessionResult) obj;
        return this.sessionId == other.sessionId && this.themeId == other.themeId && this.mistakeCount == other.mistakeCount && this.passed == other.passed && this.categoryId == other.categoryId && this.startDate == other.startDate && this.finishDate == other.finishDate && this.timeSpent == other.timeSpent;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(this.themeId, Long.hashCode(this.sessionId) * 31, 31);
        // passed enters the hash through BuilderUtils.combineBoolean after mistakeCount, so it
        // takes part in hashing just as it does in equals.
        hash = BuilderUtils.combineBoolean(HashUtils.combine(this.mistakeCount, hash, 31), 31, this.passed);
        hash = Strings.combineLong(Strings.combineLong(HashUtils.combine(this.categoryId, hash, 31), this.startDate, 31), this.finishDate, 31);
        return Long.hashCode(this.timeSpent) + hash;
    }

    @Override
    public final String toString() {
        return "DBThemeSessionResult(sessionId=" + this.sessionId + ", themeId=" + this.themeId + ", mistakeCount=" + this.mistakeCount + ", passed=" + this.passed + ", categoryId=" + this.categoryId + ", startDate=" + this.startDate + ", finishDate=" + this.finishDate + ", timeSpent=" + this.timeSpent + ")";
    }
}
