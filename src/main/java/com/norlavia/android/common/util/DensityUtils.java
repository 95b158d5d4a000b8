package com.norlavia.android.common.util;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the display metrics of the device.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
