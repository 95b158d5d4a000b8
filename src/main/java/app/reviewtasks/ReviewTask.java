package app.reviewtasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of an in-app review flow: completes once, with a result or a failure, and runs its
 * listeners on their executors when it does (or at once if it already has).
 */
public final class ReviewTask {

    /** Told when the task completes, either way. */
    public interface CompleteListener {
        void onComplete(ReviewTask task);
    }

    /** Told when the task fails. */
    public interface FailureListener {
        void onFailure(Exception error);
    }

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return failure;
    }

    public ReviewTask addCompleteListener(Executor executor, CompleteListener listener) {
        enqueue(executor, () -> listener.onComplete(this));
        return this;
    }

    public ReviewTask addFailureListener(Executor executor, FailureListener listener) {
        enqueue(executor, () -> {
            Exception error = getException();
            if (error != null) {
                listener.onFailure(error);
            }
        });
        return this;
    }

    /** Completes with a result; false if the task was already complete. */
    public boolean setResult(Object value) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    /** Completes with a failure; false if the task was already complete. */
    public boolean setException(Exception error) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            failure = error;
        }
        flush();
        return true;
    }

    private void enqueue(Executor executor, Runnable call) {
        Runnable dispatch = () -> executor.execute(call);
        boolean runNow;
        synchronized (this) {
            runNow = complete;
            if (!runNow) {
                pending.add(dispatch);
            }
        }
        if (runNow) {
            dispatch.run();
        }
    }

    private void flush() {
        List<Runnable> calls;
        synchronized (this) {
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
