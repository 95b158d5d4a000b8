package com.norlavia.android.alrevio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import androidx.lifecycle.Lifecycle;

import f6.AnalyticsTracker;
import navigation.NavigationCloser;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;

/**
 * Base activity of the web and gallery screens. Keeps one saved-state registry for the activity:
 * values registered with it are restored on re-creation (in onCreate) and written in
 * onSaveInstanceState.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final RootSavedStateRegistry stateRegistry = new RootSavedStateRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created activity has state to restore; values registered later still read the
        // restored bundle when they register.
        if (savedInstanceState != null) {
            stateRegistry.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateRegistry.saveState(outState);
    }

    /** The activity's saved-state registry. */
    public final RootSavedStateRegistry stateRegistry() {
        return stateRegistry;
    }

    /** The same registry, under the name the gallery screens use. */
    public final RootSavedStateRegistry getStateRegistry() {
        return stateRegistry;
    }

    private final HashMap<String, SavedStateRegistryImpl> namedRegistries = new HashMap<>();
    private final AnalyticsTracker backCallbacks = new AnalyticsTracker();

    /**
     * The saved-state registry of one part of the screen, kept under {@code key} in the activity's
     * registry (made and registered on the first request for the key).
     */
    public final SavedStateRegistryImpl stateRegistry(String key) {
        SavedStateRegistryImpl registry = namedRegistries.get(key);
        if (registry == null) {
            registry = new SavedStateRegistryImpl(key);
            stateRegistry.registerProvider(registry);
            namedRegistries.put(key, registry);
        }
        return registry;
    }

    /** The screen's lifecycle (the activity's). */
    public final Lifecycle screenLifecycle() {
        return getLifecycle();
    }

    /** Closes the screen. */
    public final NavigationCloser navigator() {
        return this::finish;
    }

    /** The screen's back-press callbacks, asked (newest first) before the activity goes back. */
    public final AnalyticsTracker drawer() {
        return backCallbacks;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!backCallbacks.execute()) {
            super.onBackPressed();
        }
    }
}
