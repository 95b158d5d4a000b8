/*
 * Activity that hands ScopedActivity the Kotlin class of NpsScreenComponent, converted from the
 * Java class.
 */
package com.norlavia.android.survey.ui.nps;

import scope.ScopedActivity;

import survey.nps.NpsScreenComponent;

import kotlin.jvm.internal.Reflection;

public final class NpsActivity extends ScopedActivity {
    public NpsActivity() {
        super(Reflection.getOrCreateKotlinClass(NpsScreenComponent.class));
    }
}
