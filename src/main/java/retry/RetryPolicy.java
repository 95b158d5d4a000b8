package retry;

/**
 * The retry policy: holds the objects it is built with and hands them out to the app graph.
 */
public class RetryPolicy {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }

}
