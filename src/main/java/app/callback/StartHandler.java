package app.callback;

import app.tasks.BgError;
import app.tasks.BgTask;

/**
 * Told when a background task stops with an error, with the task and the error it reported.
 */
public interface StartHandler {
    void onStart(BgTask task, BgError error);
}
