/*
 * Stateless lifecycle observer that reacts to resume and pause; its only other code is a static
 * initializer that runs once when the class is first loaded.
 */
package com.norlavia.android.dictionary.bulls.ui.toolbar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import reflection.ReflectionSupport;

public final class KeyboardTrackerShowingController implements DefaultLifecycleObserver {
    // Touches the reflection factory so its holder class is initialized
    static {
        ReflectionSupport.factory.getClass();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        throw null;
    }
}
