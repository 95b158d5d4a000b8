package picker;

/**
 * The upload button of a gallery with its selected-count label (views), and whether the count is
 * shown at all: only a multi-select gallery shows it.
 */
public final class SelectionCounterViews {
    public final Object views;
    public final boolean visible;

    public SelectionCounterViews(Object views, boolean visible) {
        this.views = views;
        this.visible = visible;
    }
}
