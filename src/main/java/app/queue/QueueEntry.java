package app.queue;

/**
 * An entry kept by {@link BoundedQueueCache}.
 */
public interface QueueEntry {
}
