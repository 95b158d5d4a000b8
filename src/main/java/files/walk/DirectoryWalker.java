package files.walk;

import java.io.File;

/**
 * A base class for directory walker
 */
public abstract class DirectoryWalker extends FileWalker {
    /**
     * Subclasses walk the entries of the root directory; the root is passed through to FileWalker,
     * which rejects null.
     */
    public DirectoryWalker(File file) {
        super(file);
    }
}
