package imagegallery;

/** The part of a thumbnail that is clipped off screen, per side, in pixels. */
public final class ViewPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
