/*
 * Pairs a theme id with a count; the id goes through j.e and the count is stored as given.
 */
package db.paid;

import xq.j;

public final class DbCalriBexCount {
    public final String themeId;
    public final int count;

    public DbCalriBexCount(String themeId, int count) {
        j.e(themeId, "themeId");
        this.themeId = themeId;
        this.count = count;
    }
}
