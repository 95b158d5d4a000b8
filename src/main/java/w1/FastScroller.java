package w1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast scroll thumbs of a list: the smallest list size that gets a thumb, the list's size, whether
 * it scrolls vertically/horizontally, each thumb's center and length, and the state (0 hidden,
 * 1 visible, 2 dragging).
 */
public final class FastScroller {
    public final int scrollbarMinimumRange;
    public final RecyclerView recyclerView;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbHeight;
    public int verticalThumbCenterY;
    public int horizontalThumbWidth;
    public int horizontalThumbCenterX;
    public int state;

    public FastScroller(RecyclerView recyclerView, int minimumSize) {
        this.recyclerView = recyclerView;
        this.scrollbarMinimumRange = minimumSize;
    }

    /** Sets the state and redraws the list with or without the thumbs. */
    public final void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
