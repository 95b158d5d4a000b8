package redirect;

/** Reports a screen result for the list position the publication was opened from. */
public final class PositionResultListener {
    public final int position;
    public final Object controller;

    public PositionResultListener(int position, Object controller) {
        this.position = position;
        this.controller = controller;
    }
}
