package lifecycleobservers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An observer bound to the component (a LifecycleOwner) on whose lifecycle it is registered
 * (MultiTask kind 16): it keeps the last event it saw and, when the component is destroyed,
 * unregisters itself from that lifecycle.
 */
public final class ComponentObserver implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleOwner owner;
    /** The last lifecycle event seen; null before the first. */
    public Lifecycle.Event lastEvent;

    public ComponentObserver(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        lastEvent = event;
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
