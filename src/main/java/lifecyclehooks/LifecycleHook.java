package lifecyclehooks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * A lifecycle observer a lifecycle-bound holder registers on its owner (kind 2: ServiceHolder
 * kind 10, the event dispatcher of a screen): when the owner is destroyed, every listener the
 * holder subscribed (its list of key / listener pairs) is unsubscribed from both of the
 * dispatcher's registries, so no event reaches a destroyed screen.
 */
public final class LifecycleHook implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public LifecycleHook(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        app.support.ServiceHolder holder = (app.support.ServiceHolder) owner;
        app.tasks.AppServices dispatcher = (app.tasks.AppServices) holder.primary;
        ArrayList subscriptions = (ArrayList) holder.tertiary;
        for (Object item : subscriptions) {
            android.util.Pair pair = (android.util.Pair) item;
            observers.Listener listener = (observers.Listener) pair.second;
            ((observers.Source) dispatcher.dependency).unsubscribe(pair.first, listener);
            ((observers.Source) dispatcher.store).unsubscribe(pair.first, listener);
        }
        subscriptions.clear();
        source.getLifecycle().removeObserver(this);
    }
}
