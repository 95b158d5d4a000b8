package loaders;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import loading.LoadScheduler;

/**
 * Runs a screen's loads on the scheduler while the view lives; results arriving after the view
 * is destroyed are dropped ({@link #isActive}).
 */
public final class LifecycleLoader implements DefaultLifecycleObserver {

    public final LoadScheduler scheduler;
    public boolean active = true;

    public LifecycleLoader(LoadScheduler scheduler, Lifecycle lifecycle) {
        this.scheduler = scheduler;
        lifecycle.addObserver(this);
    }

    public void load(Runnable load) {
        if (active) {
            scheduler.schedule(load);
        }
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        active = false;
    }
}
