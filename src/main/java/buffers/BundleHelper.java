package buffers;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BundleHelper {
    public int kind;

    public BundleHelper(int kind) {
        this.kind = kind;
    }
}
