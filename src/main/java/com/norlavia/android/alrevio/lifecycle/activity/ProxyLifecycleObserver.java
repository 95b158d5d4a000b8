/*
 * Forwards nothing to its owner: each of its six Lifecycle callbacks reads the Lifecycle.Event
 * companion and then executes throw null, which raises a NullPointerException. Any owner that
 * registers it therefore fails at its first lifecycle transition.
 */
package com.norlavia.android.alrevio.lifecycle.activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements all six DefaultLifecycleObserver callbacks, and every one has the same two-step body.
 */
public class ProxyLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public void onCreate(LifecycleOwner owner) {
        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        // throw null compiles because null fits any Throwable type, and at run time it raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        throw null;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        throw null;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        throw null;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        throw null;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        throw null;
    }
}
