package com.norlavia.android.commons.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels with the system display metrics.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** The size in pixels of dp density-independent pixels, rounded to the nearest pixel. */
    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
