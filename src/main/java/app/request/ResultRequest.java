package app.request;

import app.callback.ValueHandler;
import app.support.ServiceHolder;

import app.tasks.BgError;
import observers.Listener;

import app.tasks.BgTask;

/**
 * Listens for the results of one task class run through a screen's task holder (a ServiceHolder
 * over the task queue: a task's result goes to the listeners of its class) and hands each
 * successful result to {@link #onSuccessTask}. {@link #start()} subscribes; the holder's lifecycle
 * hook unsubscribes it when the screen goes away.
 */
public final class ResultRequest implements Listener {

    public final ServiceHolder holder;
    public final Class<?> taskClass;
    /** Gets each result (null results included; the handlers skip them). */
    public ValueHandler onSuccessTask;

    public ResultRequest(ServiceHolder holder, Class<?> taskClass) {
        this.holder = holder;
        this.taskClass = taskClass;
    }

    /** Subscribes under the task class. */
    public void start() {
        holder.dispatchEvent(taskClass, this);
    }

    @Override
    public void onStart(BgTask task) {
    }

    @Override
    public void onSuccess(BgTask task, Object result) {
        if (onSuccessTask != null) {
            onSuccessTask.onValue(task, result);
        }
    }

    @Override
    public void onFailure(BgTask task, BgError error) {
    }
}
