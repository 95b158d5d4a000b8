package app.storage;

import java.io.File;

/**
 * The storage of downloaded database files: one file per database version, named by the version,
 * in the storage's directory.
 */
public class FileStorage {
    public final File directory;

    public FileStorage(File directory) {
        this.directory = directory;
    }

    /** The file that holds the given version. */
    public File getFile(long version) {
        return new File(directory, String.valueOf(version));
    }
}
