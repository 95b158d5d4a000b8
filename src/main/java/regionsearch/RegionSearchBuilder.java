package regionsearch;

import app.callback.Predicate;
import app.callback.ValueHandler;
import app.support.ServiceHolder;
import app.tasks.BgError;
import app.tasks.BgTask;

import observers.Listener;

/**
 * Registration of a screen's result handler for one task class with the background interactor
 * (the AppServices dispatcher's ServiceHolder), as BannerLoader builds it: results of tasks that
 * {@link #listener} accepts go to {@link #handler}. {@link #mode} is kept as the caller sets it.
 */
public final class RegionSearchBuilder implements Listener {
    public final ServiceHolder holder;
    public final Class<?> taskClass;
    /** Gets the value of each accepted task. */
    public ValueHandler handler;
    /** Picks the tasks this registration is for; every task when null. */
    public Predicate listener;
    public int mode;

    public RegionSearchBuilder(ServiceHolder holder, Class<?> taskClass) {
        this.holder = holder;
        this.taskClass = taskClass;
    }

    /** Subscribes to the results of the task class with the holder's listener registries. */
    public void register() {
        holder.dispatchEvent(taskClass, this);
    }

    @Override
    public void onStart(BgTask task) {
    }

    @Override
    public void onSuccess(BgTask task, Object result) {
        if (handler != null && (listener == null || listener.accepts(task))) {
            handler.onValue(task, result);
        }
    }

    @Override
    public void onFailure(BgTask task, BgError error) {
    }
}
