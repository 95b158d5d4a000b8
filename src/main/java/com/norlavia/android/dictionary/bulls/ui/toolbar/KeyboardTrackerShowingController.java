package com.norlavia.android.dictionary.bulls.ui.toolbar;

import androidx.lifecycle.d_2;
import androidx.lifecycle.t_2;

import reflection.ReflectionSupport;

public final class KeyboardTrackerShowingController implements d_2 {
    // Touches the reflection factory so its holder class is initialized
    static {
        // Loads the reflection factory holder even though this class keeps no property metadata.
        ReflectionSupport.factory.getClass();
    }

    @Override
    public final void d(t_2 owner) {
        // Both callbacks throw unconditionally when invoked.
        throw null;
    }

    @Override
    public final void i(t_2 owner) {
        throw null;
    }
}
