package com.norlavia.android.common.util;

import android.widget.LinearLayout;

/**
 * Layout parameters for views built in code inside a LinearLayout row.
 */
public final class LayoutParamsUtils {

    private LayoutParamsUtils() {
    }

    public static LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }
}
