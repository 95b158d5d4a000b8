package files.walk;

import java.io.File;

/**
 * A preorder walker, walking the directory preorder.
 */
public final class PreorderWalker extends DirectoryWalker
{
    // true if root directory is visited, then a level is visited
    public boolean rootVisited;

    // array of files, if it's nonnull and index is less than array length than it's not last child
    public File[] children;

    // index that will track visiting
    public int childIndex;

    public PreorderWalker(File file) {
        super(file);
    }

    /**
     * Returns the root first, then each direct child once, then null; only one level is visited.
     */
    @Override
    public final File nextFile() {
        // visit the root, root is a directory enumeration will start from first sub
        if (!this.rootVisited)
        {
            // The root is returned before listFiles is called, so a root that is a plain file or
            // unreadable still appears once.
            this.rootVisited = true;
            return this.root;
        }

        // if children is nonnull then we have array and index is less than the array length that means there is more items
        if (this.children == null || this.childIndex < this.children.length)
        {
            // The listing happens lazily on the second call; a null or empty result ends the walk
            // right away and is retried on later calls.
            if (this.children == null)
            {
                // initial state, get all children files
                this.children = this.root.listFiles();

                // stop if the listing failed or the directory is empty
                if (this.children == null || this.children.length == 0)
                    return null;
            }

            // get next child and advance counter
            return this.children[this.childIndex++];
        }

        // there is no more child files
        return null;
    }
}
