package app.core2;

/**
 * The background worker of a service scope; work may be handed to it only once it is ready.
 */
public class Worker {
    public boolean ready;

    /** Marks the worker ready; called once its thread has started. */
    public void markReady() {
        this.ready = true;
    }

    /** Throws when the worker has not been started yet. */
    public void ensureReady() {
        if (!this.ready) {
            throw new IllegalStateException("Worker not ready");
        }
    }
}
