/*
 * Lifecycle observer for a toolbar that keeps one reflected state property, searchState, in a
 * static single-entry array and has resume and pause callbacks.
 */
package com.norlavia.android.dictionary.bulls.ui.toolbar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import reflection.ReflectionSupport;

public final class CollapsingToolbarController implements DefaultLifecycleObserver {
    public static final KProperty[] stateProperties;

    // Metadata of the delegated state property
    static {
        // With only one entry, index 0 is the sole valid lookup and is the one onResume reads.
        KProperty[] properties = new KProperty[1];
        PropertyReference searchState = new PropertyReference1Impl(CollapsingToolbarController.class, "searchState",
                "getSearchState()Lcom/norlavia/android/dictionary/bulls/ui/toolbar/SearchState;", 0);
        // Accessing the static field forces ReflectionSupport to be initialized; the returned
        // value is unused.
        ReflectionSupport.factory.getClass();
        properties[0] = searchState;
        stateProperties = properties;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        KProperty property = stateProperties[0];
        throw null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        throw null;
    }
}
