package app.theme.legacy;

/**
 * One row of the old theme_result table, read by the database migration before it is rewritten
 * into the new theme tables.
 */
public final class OldMelveVo {
    public final long themeId;
    public final long startDate;
    public final long finishDate;
    public final int mistakeCount;
    public final long timeSpent;
    public final boolean passed;
    public final boolean synced;
    public final Long syncDate;
    public final int categoryId;

    public OldMelveVo(long themeId, long startDate, long finishDate, int mistakeCount, long timeSpent, boolean passed, boolean synced, Long syncDate, int categoryId) {
        this.themeId = themeId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
        this.passed = passed;
        this.synced = synced;
        this.syncDate = syncDate;
        this.categoryId = categoryId;
    }
}
