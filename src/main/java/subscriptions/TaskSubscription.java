package subscriptions;

import app.callback.EndHandler;
import app.callback.StartHandler;
import app.callback.ValueHandler;
import app.support.ServiceHolder;
import app.tasks.BgError;
import app.tasks.BgTask;

import observers.Listener;

/**
 * Listens to the background tasks posted under one key (a task class or a request code) of a
 * service holder and hands their events on to the handlers set before {@link #subscribe()}: the
 * start to {@code endHandler}, a failure to {@code startHandler} and the value to
 * {@code valueHandler}. A handler left null drops its event.
 */
public final class TaskSubscription implements Listener {
    public final ServiceHolder holder;
    public final Object key;
    public EndHandler endHandler;
    public StartHandler startHandler;
    public ValueHandler valueHandler;

    public TaskSubscription(ServiceHolder holder, Object key) {
        this.holder = holder;
        this.key = key;
    }

    /** Registers this subscription with the holder's listener registries. */
    public void subscribe() {
        holder.dispatchEvent(key, this);
    }

    @Override
    public void onStart(BgTask task) {
        if (endHandler != null) {
            endHandler.onEnd(task);
        }
    }

    @Override
    public void onSuccess(BgTask task, Object result) {
        if (valueHandler != null) {
            valueHandler.onValue(task, result);
        }
    }

    @Override
    public void onFailure(BgTask task, BgError error) {
        if (startHandler != null) {
            startHandler.onStart(task, error);
        }
    }
}
