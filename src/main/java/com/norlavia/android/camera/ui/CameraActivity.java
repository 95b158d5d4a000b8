/*
 * Activity shell that passes the Kotlin class of FeedbackScreen, obtained through Reflection, to
 * the ComponentHostActivity constructor.
 */
package com.norlavia.android.camera.ui;

import app.camera.ui.FeedbackScreen;

import host.ComponentHostActivity;

import kotlin.jvm.internal.Reflection;

public final class CameraActivity extends ComponentHostActivity {

    public CameraActivity() {
        super(Reflection.getOrCreateKotlinClass(FeedbackScreen.class));
    }

}
