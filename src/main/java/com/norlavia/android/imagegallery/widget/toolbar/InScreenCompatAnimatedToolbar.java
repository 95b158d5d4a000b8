/*
 * When configure runs, attaches a ToolbarAnimator to the base class's toolbar, built from the
 * toolbar's context and the screen orientation read at that moment.
 */
package com.norlavia.android.imagegallery.widget.toolbar;

import P.ViewUtils;

import S4.BaseAnimatedToolbar;
import S4.ToolbarAnimator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class InScreenCompatAnimatedToolbar extends BaseAnimatedToolbar {

	public InScreenCompatAnimatedToolbar(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void configure() {
		Toolbar toolbar = getToolbar();

		Context context = toolbar.getContext();
		// The animator receives the orientation value current at configure time as a plain int.
		int orientation = context.getResources().getConfiguration().orientation;

		ToolbarAnimator behavior = new ToolbarAnimator(context, orientation, toolbar);

		ViewUtils.attachBehavior(toolbar, behavior);
	}
}
