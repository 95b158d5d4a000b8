package layout;

/**
 * Placement of a widget in a plain list; a span of -1 means the full width.
 */
public final class WidgetParams {
    public final int span;

    public WidgetParams(int span) {
        this.span = span;
    }
}
