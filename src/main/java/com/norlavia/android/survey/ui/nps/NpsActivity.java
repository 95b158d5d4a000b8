package com.norlavia.android.survey.ui.nps;

import scope.ScopedActivity;

import survey.nps.NpsScreenComponent;

import androidx.lifecycle.Lifecycle;

/**
 * Activity scoped to NpsScreenComponent for its lifetime.
 */
public final class NpsActivity extends ScopedActivity {
    public NpsActivity() {
        super(Lifecycle.kotlinClass(NpsScreenComponent.class));
    }
}
