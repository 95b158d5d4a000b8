package com.norlavia.android.alrevio.lifecycle.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of a service, for the parts that observe it: created in the service's onCreate
 * (CREATED, then STARTED as a service has no stopped state while it runs) and destroyed in its
 * onDestroy.
 */
public class AlrevioServiceLifecycle implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    public void onCreate() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
