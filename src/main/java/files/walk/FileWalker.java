package files.walk;

import java.io.File;

import xq.j;

/**
 * A base file walker class, that will enumerate file objects in a directory
 */
public abstract class FileWalker
{
    // a root file that will be scanned for files
    public final File root;

    /**
     * Fails fast on a null root through j.e, so subclasses can use root without checking it.
     */
    public FileWalker(File root)
    {
        j.e(root, "root");
        this.root = root;
    }

    /**
     * Returns the next file, or null once the walk is over.
     */
    public abstract File nextFile();
}
