package insets;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class InsetAwareView {
    public Object insetLeft;
    public Object insetTop;
    public Object insetRight;

    public void applyInsets() {
    }
}
