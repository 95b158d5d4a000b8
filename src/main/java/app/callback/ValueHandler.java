package app.callback;

import app.tasks.BgTask;

/**
 * Told the value that a background task produced.
 */
public interface ValueHandler {
    void onValue(BgTask task, Object value);
}
