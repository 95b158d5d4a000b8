package delegates;

/**
 * A view's link back to the screen that owns it: the range grid of the questions-range screen
 * reaches that activity (its presenter and analytics) through {@link #target}.
 */
public final class SourcesDelegate {
    public final Object target;

    public SourcesDelegate(Object target) {
        this.target = target;
    }
}
