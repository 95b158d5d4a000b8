package tasks;

import com.google.android.gms.tasks.Continuation;

/**
 * A continuation of a Play services task: {@code then(task)} runs once the task completes and
 * gives back the value (or the next task) of the chain.
 */
public interface TaskContinuation extends Continuation<Object, Object> {
}
