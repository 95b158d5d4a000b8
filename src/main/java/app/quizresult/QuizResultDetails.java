package app.quizresult;

/** What a quiz result card shows: title, count, description, subtitle, and the link it opens. */
public final class QuizResultDetails {
    public final String title;
    public final Number count;
    public final String description;
    public final String subtitle;
    public final String url;

    public QuizResultDetails(String title, Number count, String description, String subtitle, String url) {
        this.title = title;
        this.count = count;
        this.description = description;
        this.subtitle = subtitle;
        this.url = url;
    }
}
