package com.norlavia.android.multiselectgallery.pickerphoto.ui;

import photopicker.PhotoPickerComponent;

import baseui.BaseComponentActivity;

import kotlin.jvm.internal.Reflection;

public final class PhotoPickerActivity extends BaseComponentActivity {

	/**
	 * Screen for picking photos, whose behavior comes from PhotoPickerComponent.
	 */
	public PhotoPickerActivity() {
		super(Reflection.getOrCreateKotlinClass(PhotoPickerComponent.class));
	}
}
