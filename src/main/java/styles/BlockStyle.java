package styles;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BlockStyle {
    public int kind;

    public BlockStyle(int kind) {
        this.kind = kind;
    }
}
