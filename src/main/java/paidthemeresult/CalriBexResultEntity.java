package paidthemeresult;

/**
 * One row of paid_theme_session_result: the result of a finished paid-theme session (mistake
 * count, passed flag, start and finish dates, time spent).
 */
public final class CalriBexResultEntity {
    public final long sessionId;
    public final String themeId;
    public final int mistakeCount;
    public final boolean passed;
    public final long startDate;
    public final long finishDate;
    public final long timeSpent;

    public CalriBexResultEntity(long sessionId, String themeId, int mistakeCount, boolean passed, long startDate,
            long finishDate, long timeSpent) {
        this.sessionId = sessionId;
        this.themeId = themeId;
        this.mistakeCount = mistakeCount;
        this.passed = passed;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;
    }
}
