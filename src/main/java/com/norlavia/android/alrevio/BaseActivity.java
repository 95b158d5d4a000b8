package com.norlavia.android.alrevio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import savedstate2.RootSavedStateRegistry;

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
}
