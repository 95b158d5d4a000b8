package common;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public final class Dimens {

    private Dimens() {
    }

    /** The pixel size of {@code dp} density-independent pixels, rounded to the nearest pixel. */
    public static int dp(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Same as {@link #dp}. */
    public static int dpToPx(int dp, Context context) {
        return dp(dp, context);
    }
}
