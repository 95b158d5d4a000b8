package files.walk;

import java.io.File;

/**
 * An implementation of postorder walking
 */
public final class PostorderWalker extends DirectoryWalker
{
    // Order: First child is visited, then sibling is visited, then parent is visited.

    // True once the root itself has been returned
    public boolean rootVisited;

    // Files belonging to the current directory
    public File[] children;

    // True if listing the children failed, so it is not tried again
    public boolean childrenListed;

    // Next child to be visited
    public int childIndex;

    public PostorderWalker(File file) {
        super(file);
    }

    /**
     * Returns each direct child once, then the root, then null forever; only one level is visited,
     * there is no recursion.
     */
    @Override
    public final File nextFile()
    {
        // list the children only once, and not again after a failed listing
        if (!this.childrenListed && this.children == null) {
            // listFiles returns null when the root is not a directory or cannot be read; the flag
            // then keeps it from being retried on every call.
            this.children = this.root.listFiles();

            if (this.children == null)
                this.childrenListed = true;
        }

        // return the children first
        if (this.children != null && this.childIndex < this.children.length)
            return this.children[this.childIndex++];

        // then the root itself
        if (!this.rootVisited)
        {
            // Setting the flag before returning makes the root come back exactly once, even when
            // the listing failed or was empty.
            this.rootVisited = true;
            return this.root;
        }

        // Stays null on every later call, so callers may loop until null.
        return null;
    }
}
