package callbacks;

/**
 * A deferred piece of work that is run once when its owner calls back and may return a result.
 */
public interface Callback {
    Object call();
}
