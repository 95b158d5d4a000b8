package com.norlavia.android.commons.util;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Creates layout params of a given width and height for views added in code.
 */
public final class LayoutParamsUtils {

    private LayoutParamsUtils() {
    }

    public static FrameLayout.LayoutParams frameParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public static LinearLayout.LayoutParams linearParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }
}
