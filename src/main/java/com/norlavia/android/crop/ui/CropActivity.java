package com.norlavia.android.crop.ui;

import component.BaseComponentActivity;

import app.crop.CropComponent;

import kotlin.jvm.internal.Reflection;

public final class CropActivity extends BaseComponentActivity {

    public CropActivity() {
        // The hosted component is fixed at construction, so this activity has no other setup.
        super(Reflection.getOrCreateKotlinClass(CropComponent.class));
    }

}
