package lottie.cache;

/**
 * Options of a list item's look, merged with other small holders: built with
 * {@code (kind, compact)} it tells the item factory which item layout variant to use and whether
 * the item is drawn compact.
 */
public class DecorationSpec {

    public int kind;
    public boolean compact;

    public DecorationSpec(int kind, boolean compact) {
        this.kind = kind;
        this.compact = compact;
    }
}
