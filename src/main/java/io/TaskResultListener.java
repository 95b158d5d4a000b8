package io;


/**
 * Told the result of a background task that finished.
 */
public interface TaskResultListener {
    void onTaskFinished(Object task, Object result);
}
