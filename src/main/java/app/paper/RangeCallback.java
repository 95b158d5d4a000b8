package app.paper;

/**
 * Reports the pages a question pager selects: {@link PageChangeListener} tells the target (the
 * screen's question-selected listener) of every selection and logs each one to analytics as a
 * swipe, except the first, which is the pager showing its starting page.
 */
public final class RangeCallback {
    /** Told of the selected question; null when nobody listens. */
    public Object target;
    /** Where the swipes are logged. */
    public final Object analytics;
    /** Whether the first (starting) selection was already seen. */
    public boolean selectionSeen;

    public RangeCallback(Object target, Object analytics) {
        this.target = target;
        this.analytics = analytics;
    }
}
