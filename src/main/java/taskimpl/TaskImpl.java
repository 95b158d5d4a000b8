package taskimpl;

import java.util.ArrayList;
import java.util.List;

import tasks.OnFailureListener;
import tasks.Task;

/**
 * The task a {@link tasks.TaskCompletionSource} completes: its state is guarded by {@link #lock},
 * and failure listeners run once it completes with an exception (at once if it already has).
 */
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public boolean isComplete;
    public Exception exception;
    public Object result;
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    @Override
    public TaskImpl addOnFailureListener(OnFailureListener listener) {
        synchronized (lock) {
            failureListeners.add(listener);
            if (isComplete) {
                dispatchListeners();
            }
        }
        return this;
    }

    /** Hands a completed failure to the waiting listeners; called with the lock held. */
    public void dispatchListeners() {
        if (!isComplete) {
            return;
        }
        List<OnFailureListener> listeners = new ArrayList<>(failureListeners);
        failureListeners.clear();
        if (exception != null) {
            for (OnFailureListener listener : listeners) {
                listener.onFailure(exception);
            }
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return isComplete && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }
}
