package files.walk;

import java.io.File;

/**
 * A walker that visits only the root file
 */
public final class SingleFileWalker extends FileWalker
{
    // True once the root file has been returned
    public boolean visited;

    public SingleFileWalker(File file) {
        super(file);
    }

    /**
     * Returns the root on the first call and null on every call after.
     */
    @Override
    public File nextFile() {
        if (this.visited)
            return null;

        this.visited = true;
        return this.root;
    }
}
