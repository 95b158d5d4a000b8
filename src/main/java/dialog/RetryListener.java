package dialog;

/**
 * Told when the user asks to retry after a failed load of the question session.
 */
public interface RetryListener {
    void onRetry();
}
