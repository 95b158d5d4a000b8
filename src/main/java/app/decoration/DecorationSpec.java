package app.decoration;

/**
 * A small holder of one stored value and one error reporter: the device id store keeps the
 * preference that holds the id in {@code storage}, and an event store's logger keeps the function
 * that failures are reported to in {@code reporter}.
 */
public final class DecorationSpec {
    /** The preference that keeps the stored value; set after construction. */
    public Object storage;
    /** Receives each error to report (a Function1 of the error). */
    public final Object reporter;

    public DecorationSpec() {
        this.reporter = null;
    }

    public DecorationSpec(Object reporter) {
        this.reporter = reporter;
    }
}
