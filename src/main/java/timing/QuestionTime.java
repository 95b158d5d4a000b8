package timing;

/**
 * The time spent on one question of a session (ms, summed over its visits) and whether it has been
 * answered; once answered, no more time is added (TimeAnalyticsController).
 */
public final class QuestionTime {
    public long duration;
    public boolean isAnswered;

    public QuestionTime(long duration, boolean isAnswered) {
        this.duration = duration;
        this.isAnswered = isAnswered;
    }
}
