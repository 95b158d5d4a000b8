package com.norlavia.android.dictionary.bulls.ui.toolbar;

import androidx.lifecycle.d_2;
import androidx.lifecycle.t_2;

import props.Property;

import reflection.PropertyReference;
import reflection.ReflectionSupport;

public final class CollapsingToolbarController implements d_2 {
    public static final Property[] stateProperties;

    // Metadata of the delegated state property
    static {
        // Only one delegated property exists, so index 0 is the only valid slot.
        Property[] properties = new Property[1];
        PropertyReference searchState = new PropertyReference(CollapsingToolbarController.class, "searchState",
                "getSearchState()Lcom/norlavia/android/dictionary/bulls/ui/toolbar/SearchState;");
        ReflectionSupport.factory.getClass();
        properties[0] = searchState;
        stateProperties = properties;
    }

    @Override
    public final void d(t_2 owner) {
        // Fetches the searchState metadata and then throws, so this callback never returns
        // normally.
        Property property = stateProperties[0];
        throw null;
    }

    @Override
    public final void i(t_2 owner) {
        // Always throws when this lifecycle callback is reached.
        throw null;
    }
}
