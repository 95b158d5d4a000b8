package app.quiz3;

/**
 * Where the quiz was opened from; passed in the intent and named in the quiz analytics.
 */
public enum QuizOrigin {
    DASHBOARD("dashboard"),
    TICKETS("tickets");

    /** The name analytics events give this origin. */
    public final String source;
    public final String analyticsName;
    public final String sourceName;

    QuizOrigin(String source) {
        this.source = source;
        this.analyticsName = source;
        this.sourceName = source;
    }
}
