package app.callback;

import app.tasks.BgError;
import app.tasks.BgTask;

/**
 * Receives the callbacks of the background tasks a predicate let through.
 */
public interface CallbackDispatcher {
    void onStart(BgTask task);

    void onSuccess(BgTask task, Object result);

    void onFailure(BgTask task, BgError error);
}
