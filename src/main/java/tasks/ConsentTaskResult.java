package tasks;

/**
 * The outcome handed to each queued {@link PendingAction} when the queue is drained.
 */
public interface ConsentTaskResult {
}
