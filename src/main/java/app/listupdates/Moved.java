package app.listupdates;

/** The item at {@code fromPosition} moved to {@code toPosition}. */
public class Moved extends RangeUpdate {
    public final int fromPosition;
    public final int toPosition;

    public Moved(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public String toString() {
        return "Moved(fromPosition=" + fromPosition + ", toPosition=" + toPosition + ")";
    }
}
