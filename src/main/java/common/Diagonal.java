package common;

/**
 * A run of items that are the same in the old and the new list (RecyclerView DiffUtil's Diagonal,
 * which DiffingWidgetList's inlined diff uses): old positions x..x+size, new positions y..y+size.
 */
public final class Diagonal {

    public final int x;
    public final int y;
    public final int size;

    public Diagonal(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public int endX() {
        return x + size;
    }

    public int endY() {
        return y + size;
    }
}
