/*
 * Activity whose content is the gallery dialog component, passed to the host base class as a
 * Kotlin class reference.
 */
package com.norlavia.android.multiselectgallery.camera.ui;

import host.ComponentHostActivity;

import gallerydialog.GalleryDialogComponent;

import kotlin.jvm.internal.Reflection;

public final class CameraResultPreviewActivity extends ComponentHostActivity {
    public CameraResultPreviewActivity() {
        super(Reflection.getOrCreateKotlinClass(GalleryDialogComponent.class));
    }
}
