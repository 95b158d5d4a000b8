/*
 * A range update recording that a run of items was added to a rendered list, starting at one
 * position.
 */
package app.listupdates;

/** {@code itemCount} items were inserted at {@code positionStart}. */
public class Inserted extends RangeUpdate {
    public final int positionStart;
    public final int itemCount;

    public Inserted(int positionStart, int itemCount) {
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public String toString() {
        // Prints both values, for example Inserted(positionStart=2, itemCount=3).
        return "Inserted(positionStart=" + positionStart + ", itemCount=" + itemCount + ")";
    }
}
