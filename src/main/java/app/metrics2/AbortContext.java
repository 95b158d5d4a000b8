package app.metrics2;

/**
 * What a quiz needs when the user aborts it: the analytics to report the abort to, the event
 * parameters of the quiz, and the navigator that retries loading the question.
 */
public final class AbortContext {

    public final Object analytics;
    /** Event parameters of the quiz, a {@code Map}. */
    public final Object params;
    public final Object navigator;

    public AbortContext(Object analytics, Object params, Object navigator) {
        this.analytics = analytics;
        this.params = params;
        this.navigator = navigator;
    }
}
