/*
 * Activity that hosts the album picker, giving its Kotlin class reference to the host base class.
 */
package com.norlavia.android.multiselectgallery.album.ui;

import host.ComponentHostActivity;

import album.picker.AlbumPickerComponent;

import kotlin.jvm.internal.Reflection;

public final class AlbumActivity extends ComponentHostActivity {

    public AlbumActivity() {
        super(Reflection.getOrCreateKotlinClass(AlbumPickerComponent.class));
    }
}
