package com.norlavia.android.camera.ui;

import app.camera.ui.FeedbackScreen;

import component.BaseComponentActivity;

import kotlin.jvm.internal.Reflection;

public final class CameraActivity extends BaseComponentActivity {

    public CameraActivity() {
        // The component class passed here selects what this activity hosts.
        super(Reflection.getOrCreateKotlinClass(FeedbackScreen.class));
    }

}
