package nodes;

/** A node of a document tree that a {@link tree.TreeWriter} collects under tags. */
public interface TreeNode {
}
