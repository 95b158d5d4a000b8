package app.regionsearch;

import androidx.lifecycle.Lifecycle;

import app.callback.EndHandler;
import app.callback.StartHandler;
import app.callback.ValueHandler;
import app.support.ServiceHolder;
import app.tasks.AppServices;
import app.tasks.BgError;
import app.tasks.BgTask;

import observers.Listener;

/**
 * Subscribes a screen to the results of the background tasks of one class that its task holder
 * posts, for as long as the screen is resumed. {@link #onComplete} is told when such a task
 * starts (the screen shows its progress), {@link #onSuccess} its value, {@link #onFailure} its
 * error.
 */
public final class RequestBuilder {
    public final ServiceHolder holder;
    public final Class taskClass;
    public StartHandler onFailure;
    public ValueHandler onSuccess;
    public EndHandler onComplete;

    public RequestBuilder(ServiceHolder holder, Class taskClass) {
        this.holder = holder;
        this.taskClass = taskClass;
    }

    /** Starts the subscription on the holder's services, bound to the holder's lifecycle. */
    public RegionSearchObserver execute() {
        RegionSearchObserver observer = new RegionSearchObserver((AppServices) holder.primary, taskClass,
                (Lifecycle) holder.secondary);
        observer.addEntry(new Listener() {
            @Override
            public void onStart(BgTask task) {
                if (onComplete != null) {
                    onComplete.onEnd(task);
                }
            }

            @Override
            public void onSuccess(BgTask task, Object result) {
                if (onSuccess != null) {
                    onSuccess.onValue(task, result);
                }
            }

            @Override
            public void onFailure(BgTask task, BgError error) {
                if (onFailure != null) {
                    onFailure.onStart(task, error);
                }
            }
        });
        return observer;
    }
}
