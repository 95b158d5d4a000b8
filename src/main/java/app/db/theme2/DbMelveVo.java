/*
 * Immutable record of one theme result: theme id, category id, session id and an optional sync
 * date. These are the four values that ThemeDaoHolder's resultAdapter writes to theme_result. Two
 * instances are equal when all four fields match, with the sync dates compared through j.a.
 */
package app.db.theme2;

import hashing.HashUtils;

import text.Strings;

import xq.j;

public final class DbMelveVo {
    public final int themeId;
    public final int categoryId;
    public final long sessionId;
    /**
     * Null means the result has no sync date; the adapter then binds SQL NULL, which is the
     * condition DbQueryHandler case 0 checks for.
     */
    public final Long syncDate;

    public DbMelveVo(int themeId, int categoryId, long sessionId, Long syncDate) {
        this.themeId = themeId;
        this.categoryId = categoryId;
        this.sessionId = sessionId;
        this.syncDate = syncDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbMelveVo)) {
            return false;
        }
        DbMelveVo other = (DbMelveVo) obj;
        return this.themeId == other.themeId && this.categoryId == other.categoryId && this.sessionId == other.sessionId && j.a(this.syncDate, other.syncDate);
    }

    @Override
    public final int hashCode() {
        int hash = Strings.combineLong(HashUtils.combine(this.categoryId, Integer.hashCode(this.themeId) * 31, 31), this.sessionId, 31);
        Long syncDate = this.syncDate;
        // A null date adds 0, the same as Long.hashCode(0L), so null and zero hash alike but stay
        // unequal.
        return hash + (syncDate == null ? 0 : syncDate.hashCode());
    }

    @Override
    public final String toString() {
        return "DBMelveVo(themeId=" + this.themeId + ", categoryId=" + this.categoryId + ", sessionId=" + this.sessionId + ", syncDate=" + this.syncDate + ")";
    }
}
