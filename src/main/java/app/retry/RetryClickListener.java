/*
 * Callback invoked when the user asks to retry a failed action.
 */
package app.retry;

public interface RetryClickListener {
    void onRetryClick();
}
