package display;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Display helpers: screen size in pixels.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Screen width (x) and height (y) in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
