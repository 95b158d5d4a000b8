package zipfs;

import okio.FileSystem;
import okio.Path;

/**
 * A read-only file system over a class loader's resources (DebouncedClickAction kind 17 lists its
 * roots: the class loader's directories and the contents of its jars, each jar mounted at
 * {@link #ROOT}).
 */
public final class ResourceFileSystem {
    /** Where a jar's contents are mounted. */
    public static final Path ROOT = Path.get("/", false);

    public final ClassLoader classLoader;
    public final FileSystem systemFileSystem;

    public ResourceFileSystem(ClassLoader classLoader, FileSystem systemFileSystem) {
        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;
    }
}
