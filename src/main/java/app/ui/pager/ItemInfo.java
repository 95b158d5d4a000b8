/*
 * Per-page record holding the adapter object, its position, a scrolling flag, an offset and a
 * width factor.
 */
package app.ui.pager;

public final class ItemInfo {
    public Object object;
    public int position;
    public boolean scrolling;
    public float offset;
    public float widthFactor;

}
