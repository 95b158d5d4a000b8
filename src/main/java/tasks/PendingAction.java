package tasks;

/**
 * An action waiting in a queue until a result is available.
 */
public interface PendingAction {
    void onResult(ConsentTaskResult result);
}
