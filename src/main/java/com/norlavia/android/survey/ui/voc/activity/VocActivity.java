/*
 * Activity that hands ScopedActivity the Kotlin class of SurveyVocComponent, converted from the
 * Java class by Reflection.
 */
package com.norlavia.android.survey.ui.voc.activity;

import app.survey.SurveyVocComponent;

import scope.ScopedActivity;

import kotlin.jvm.internal.Reflection;

public final class VocActivity extends ScopedActivity {
    public VocActivity() {
        super(Reflection.getOrCreateKotlinClass(SurveyVocComponent.class));
    }
}
