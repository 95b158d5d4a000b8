/*
 * Activity shell that passes CropComponent's Kotlin class, via Reflection, to the
 * ComponentHostActivity constructor.
 */
package com.norlavia.android.crop.ui;

import host.ComponentHostActivity;

import app.crop.CropComponent;

import kotlin.jvm.internal.Reflection;

public final class CropActivity extends ComponentHostActivity {

    public CropActivity() {
        super(Reflection.getOrCreateKotlinClass(CropComponent.class));
    }

}
