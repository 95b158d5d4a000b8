package io;


/**
 * Told the error of a background task that failed.
 */
public interface TaskFailureListener {
    void onTaskFailed(Object task, Throwable error);
}
