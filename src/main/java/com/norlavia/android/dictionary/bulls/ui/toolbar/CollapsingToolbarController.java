package com.norlavia.android.dictionary.bulls.ui.toolbar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference;
import reflection.ReflectionSupport;

public final class CollapsingToolbarController implements DefaultLifecycleObserver {
    public static final KProperty[] stateProperties;

    // Metadata of the delegated state property
    static {
        // Only one delegated property exists, so index 0 is the only valid slot.
        KProperty[] properties = new Property[1];
        PropertyReference searchState = new PropertyReference(CollapsingToolbarController.class, "searchState",
                "getSearchState()Lcom/norlavia/android/dictionary/bulls/ui/toolbar/SearchState;");
        ReflectionSupport.factory.getClass();
        properties[0] = searchState;
        stateProperties = properties;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Fetches the searchState metadata and then throws, so this callback never returns
        // normally.
        KProperty property = stateProperties[0];
        throw null;
    }

    @Override
    public final void i(LifecycleOwner owner) {
        // Always throws when this lifecycle callback is reached.
        throw null;
    }
}
