package common;

/**
 * A middle snake of the diff (DiffUtil's Snake): from (startX, startY) to (endX, endY), at most one
 * insertion or removal step plus a run of matching items; {@code reverse} when found by the
 * backward pass.
 */
public final class Snake {

    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /** The length of the matching run. */
    public int diagonalSize() {
        return Math.min(endX - startX, endY - startY);
    }
}
