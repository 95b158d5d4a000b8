package w1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast scroll thumbs of a list. {@code a}: the smallest list size that gets a thumb; {@code H}/{@code I}:
 * the list's width and height; {@code K}/{@code L}: whether it scrolls vertically/horizontally;
 * {@code C}/{@code B}: vertical thumb center and length; {@code F}/{@code E}: the horizontal ones;
 * {@code M}: the state (0 hidden, 1 visible, 2 dragging).
 */
public final class FastScroller {
    public final int a;
    public final RecyclerView J;
    public int H;
    public int I;
    public boolean K;
    public boolean L;
    public int B;
    public int C;
    public int E;
    public int F;
    public int M;

    public FastScroller(RecyclerView recyclerView, int minimumSize) {
        this.J = recyclerView;
        this.a = minimumSize;
    }

    /** Sets the state and redraws the list with or without the thumbs. */
    public final void g(int state) {
        M = state;
        J.invalidate();
    }
}
