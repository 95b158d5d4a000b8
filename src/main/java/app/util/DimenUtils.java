package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /** The size in pixels of dp density-independent pixels, rounded to the nearest pixel. */
    public static int dpToPx(Resources resources, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}
