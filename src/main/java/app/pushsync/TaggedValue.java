package app.pushsync;

/**
 * Pairs an int tag with any value; both are fixed at construction.
 */
public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
