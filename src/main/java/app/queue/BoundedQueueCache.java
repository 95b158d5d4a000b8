/*
 * Keeps at most 20 QueueEntry items in one shared singleton queue, and makes room for a new entry
 * by dropping the oldest ones when the queue is full.
 */
package app.queue;

import java.util.concurrent.ArrayBlockingQueue;

public final class BoundedQueueCache {
    public static final BoundedQueueCache instance = new BoundedQueueCache();
    public static final boolean enabled;
    public final ArrayBlockingQueue<QueueEntry> queue = new ArrayBlockingQueue<>(20);

    static {
        enabled = true;
    }

    public final void push(QueueEntry entry) {
        if (enabled) {
            // This allows six offers and five polls: if the sixth offer still fails, the entry is
            // dropped without notice and push returns.
            int steps = 5;
            while (true) {
                ArrayBlockingQueue<QueueEntry> arrayBlockingQueue = queue;
                boolean success = arrayBlockingQueue.offer(entry);
                if (success || steps <= 0) return;
                // Drop the oldest entry to make room, then retry
                arrayBlockingQueue.poll();
                steps -= 1;
            }
        }
    }

    @Override
    public final String toString() {
        return queue.toString();
    }
}
