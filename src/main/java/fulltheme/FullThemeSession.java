/*
 * Immutable value of one full_theme_session row with field-by-field equality, so two sessions are
 * equal only when all five fields match; FullThemeRepository binds these fields into its insert.
 */
package fulltheme;

/**
 * A row of the {@code full_theme_session} table: the theme and driving category of a full-theme
 * session, the question it stands at and when it started.
 */
public final class FullThemeSession {
    public final int themeId;
    public final int currentPosition;
    public final int categoryId;
    /**
     * A sessionId of 0 marks a session not yet inserted; the insert adapter turns it into NULL.
     */
    public final long sessionId;
    public final long startDate;

    public FullThemeSession(int themeId, int currentPosition, int categoryId, long sessionId, long startDate) {
        this.themeId = themeId;
        this.currentPosition = currentPosition;
        this.categoryId = categoryId;
        this.sessionId = sessionId;
        this.startDate = startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FullThemeSession)) return false;
        FullThemeSession other = (FullThemeSession) o;
        return themeId == other.themeId && currentPosition == other.currentPosition
                && categoryId == other.categoryId && sessionId == other.sessionId
                && startDate == other.startDate;
    }

    @Override
    public int hashCode() {
        int result = themeId;
        result = 31 * result + currentPosition;
        result = 31 * result + categoryId;
        // Long fields enter the usual 31-multiplier chain through Long.hashCode, which XORs the
        // high and low 32 bits; for example, sessionId 1 adds 1.
        result = 31 * result + Long.hashCode(sessionId);
        result = 31 * result + Long.hashCode(startDate);
        return result;
    }

    @Override
    public String toString() {
        // The text says DBFullThemeSession rather than the class name, so logs show that label.
        return "DBFullThemeSession(themeId=" + themeId + ", currentPosition=" + currentPosition
                + ", categoryId=" + categoryId + ", sessionId=" + sessionId + ", startDate=" + startDate + ')';
    }
}
