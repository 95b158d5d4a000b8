package app.result;

/**
 * Outcome delivered to a {@link ResultListener}: an exception, declined permissions, or a value.
 */
public interface Result {
}
