package expr;

/**
 * A value node shifted by a fixed offset: the value of {@code base} plus {@code offset}.
 */
public class OffsetNode implements ValueNode {
    public final float offset;
    public final ValueNode base;

    public OffsetNode(float offset, ValueNode base) {
        this.offset = offset;
        this.base = base;
    }
}
