package app.tasks;

import java.io.Serializable;

import observers.Listener;

/**
 * Runs background tasks off the main thread, telling the given listener when each one starts and
 * how it ends.
 */
public interface BgExecutor {
    void submit(BgTask task, Listener listener, Serializable attributes);
}
