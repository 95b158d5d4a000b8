package com.norlavia.android.multiselectgallery.pickerphoto.ui;

import app.photopicker.GalleryPickerComponent;

import host.ComponentHostActivity;

import kotlin.jvm.internal.Reflection;

public final class PhotoPickerActivity extends ComponentHostActivity {

	/**
	 * Screen for picking photos, whose behavior comes from the photo picker component
	 * (GalleryPickerComponent: picker adapter, picker params, camera photo delegate; the sibling of
	 * AlbumActivity's AlbumPickerComponent).
	 */
	public PhotoPickerActivity() {
		super(Reflection.getOrCreateKotlinClass(GalleryPickerComponent.class));
	}
}
