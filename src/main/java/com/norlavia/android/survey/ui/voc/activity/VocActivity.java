package com.norlavia.android.survey.ui.voc.activity;

import app.survey.SurveyVocComponent;

import scope.ScopedActivity;

import androidx.lifecycle.Lifecycle;

/**
 * Activity scoped to SurveyVocComponent for its lifetime.
 */
public final class VocActivity extends ScopedActivity {
    public VocActivity() {
        super(Lifecycle.kotlinClass(SurveyVocComponent.class));
    }
}
