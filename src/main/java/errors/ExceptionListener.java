package errors;

/** Told about an exception that a component caught and does not rethrow. */
public interface ExceptionListener {
    void onException(Exception exception);
}
