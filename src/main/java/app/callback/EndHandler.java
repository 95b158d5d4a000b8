package app.callback;

import app.tasks.BgTask;

/**
 * Told when a background task has ended, whether it succeeded or failed.
 */
public interface EndHandler {
    void onEnd(BgTask task);
}
