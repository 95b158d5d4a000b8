package render;

/**
 * The layout state the changelog list renders its version entries with: whether the list shows
 * more than one version, so each entry is laid out expanded.
 */
public final class LayoutState {

    public boolean expanded;

    public LayoutState() {
    }
}
