package cropping;

import android.graphics.RectF;

/**
 * The crop window's edges and its size limits, both as window units (minWindow, maxWindow) and as
 * result-image pixels (minResult, maxResult); scaleX and scaleY map window units to image pixels.
 */
public class CropBounds {
    private final RectF edges = new RectF();

    public float minWindowWidth;
    public float minWindowHeight;
    public float maxWindowWidth;
    public float maxWindowHeight;
    public float minResultWidth;
    public float minResultHeight;
    public float maxResultWidth;
    public float maxResultHeight;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    /** A copy of the window's edges. */
    public RectF getRect() {
        return new RectF(this.edges);
    }

    public void setRect(RectF rect) {
        this.edges.set(rect);
    }
}
