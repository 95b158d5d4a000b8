package androidx.core.graphics;

/**
 * Makes {@link PathParser.PathDataNode}s from outside the package, whose constructors are
 * package-private.
 */
public final class PathDataNodes {

    private PathDataNodes() {
    }

    /** A node with the command letter and its parameters. */
    public static PathParser.PathDataNode create(char type, float[] params) {
        return new PathParser.PathDataNode(type, params);
    }

    /** A deep copy of the node. */
    public static PathParser.PathDataNode copy(PathParser.PathDataNode node) {
        return new PathParser.PathDataNode(node);
    }
}
