/*
 * A vertical LinearLayout whose layout, drawing and window-attach callbacks are final overrides
 * that only call the LinearLayout versions, so subclasses cannot change those steps.
 */
package com.norlavia.android.alrevio.widget.container;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearShadowContainer extends LinearLayout {

    public LinearShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set after the super constructor has read the attributes, so this replaces any
        // orientation given in XML.
        setOrientation(VERTICAL);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
