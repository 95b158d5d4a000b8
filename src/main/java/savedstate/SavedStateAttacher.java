/*
 * Holds the saved-state bookkeeping for a SavedStateRegistryOwner and hooks it to the owner's
 * lifecycle. attach() may be called once only, while the owner is still INITIALIZED. It runs the
 * controller and then adds a RestarterStateObserver.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.savedstate.SavedStateRegistryOwner;

import java.util.LinkedHashMap;

import app.autoupdate.papers.MultiTask;

public final class SavedStateAttacher {
    /** The lock the providers are registered under. */
    public final Object registry;
    public final MultiTask controller;
    public final SavedStateRegistryOwner owner;
    /**
     * Starts as true. After attach() the observer sets it on ON_START and clears it on ON_STOP.
     */
    public boolean isStarted;
    public final LinkedHashMap providers;

    /**
     * Set by the first successful attach(). A second call then throws.
     */
    public boolean attached;

    public boolean restored;

    public Bundle savedState;

    public SavedStateAttacher(SavedStateRegistryOwner owner, MultiTask controller) {
        this.owner = owner;
        this.controller = controller;
        this.registry = new Object();
        this.providers = new LinkedHashMap();
        this.isStarted = true;
    }

    public final void attach() {
        LifecycleOwner lifecycle = this.owner;
        // Checking the state first means a late call throws, even if nothing was attached before.
        if (lifecycle.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        } else if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            // The controller runs before the observer is added, and attached is set last. If
            // invoke() throws, attached stays false.
            this.controller.invoke();
            lifecycle.getLifecycle().addObserver(new RestarterStateObserver(this));
            this.attached = true;
        }
    }
}
