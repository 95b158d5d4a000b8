package com.norlavia.android.multiselectgallery.camera.ui;

import baseui.BaseComponentActivity;

import gallerydialog.GalleryDialogComponent;

import kotlin.jvm.internal.Reflection;

public final class CameraResultPreviewActivity extends BaseComponentActivity {
    /**
     * Preview screen for a camera result, driven by GalleryDialogComponent.
     */
    public CameraResultPreviewActivity() {
        super(Reflection.getOrCreateKotlinClass(GalleryDialogComponent.class));
    }
}
