package app.listupdates;

/** {@code itemCount} items from {@code positionStart} changed; {@code payload} says how (may be null). */
public class Changed extends RangeUpdate {
    public final int positionStart;
    public final Object payload;
    public final int itemCount;

    public Changed(int positionStart, Object payload, int itemCount) {
        this.positionStart = positionStart;
        this.payload = payload;
        this.itemCount = itemCount;
    }

    @Override
    public String toString() {
        return "Changed(positionStart=" + positionStart + ", payload=" + payload + ", itemCount=" + itemCount + ")";
    }
}
