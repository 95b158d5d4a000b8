package metrics;

import android.content.res.Resources;

/**
 * The screen figures a layout computes with: the resources (display metrics) and the side margin
 * of the content, in pixels (the quiz result presenter picks the photo width from them).
 */
public final class ScreenMetrics {

    public final Resources resources;
    public final int sideMargin;

    public ScreenMetrics(Resources resources, int sideMargin) {
        this.resources = resources;
        this.sideMargin = sideMargin;
    }
}
