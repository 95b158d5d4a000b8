package monitoring;

/**
 * Where a component's I/O errors go: {@link #reporter} wraps (app.interop.ComponentWrapper) the
 * error tracker whose sink records them.
 */
public final class ErrorReporting {
    public Object reporter;

    public ErrorReporting(Object reporter) {
        this.reporter = reporter;
    }
}
