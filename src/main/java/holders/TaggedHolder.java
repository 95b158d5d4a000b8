package holders;

/**
 * A value kept together with a tag telling what kind of value it is.
 */
public final class TaggedHolder {
    public final int tag;
    public final Object value;

    public TaggedHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public String toString() {
        return "TaggedHolder(tag=" + tag + ", value=" + value + ")";
    }
}
