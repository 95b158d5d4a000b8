/*
 * A range update recording that a run of items left a rendered list, starting at one position.
 */
package app.listupdates;

/** {@code itemCount} items were removed from {@code positionStart}. */
public class Removed extends RangeUpdate {
    public final int positionStart;
    public final int itemCount;

    public Removed(int positionStart, int itemCount) {
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public String toString() {
        // Prints both values, for example Removed(positionStart=0, itemCount=1).
        return "Removed(positionStart=" + positionStart + ", itemCount=" + itemCount + ")";
    }
}
