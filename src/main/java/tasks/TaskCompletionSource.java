/*
 * Producer side of a TaskImpl: setResult or setException completes the owned task at most once,
 * under the task's lock.
 */
package tasks;

import taskimpl.TaskImpl;

public final class TaskCompletionSource {
    /**
     * Created eagerly and owned here; its lock guards isComplete, result and exception in both
     * setters.
     */
    public final TaskImpl task = new TaskImpl();

    // Completes the task once; later calls are ignored.
    public final void setException(Exception exception) {
        TaskImpl target = this.task;
        synchronized (target.lock) {
            if (target.isComplete) {
                return;
            }
            target.isComplete = true;
            target.exception = exception;
            // notifyAll wakes threads waiting on the lock, and dispatchListeners then runs while
            // the lock is still held.
            target.lock.notifyAll();
            target.dispatchListeners();
        }
    }

    public TaskCompletionSource() {
    }

    /**
     * Same path as setException, but it stores a result. Whichever of the two calls comes first
     * wins.
     */
    public final void setResult(Object result) {
        TaskImpl target = this.task;
        synchronized (target.lock) {
            if (target.isComplete) {
                return;
            }
            target.isComplete = true;
            target.result = result;
            target.lock.notifyAll();
            target.dispatchListeners();
        }
    }
}
