package calribex.presenter;

import java.io.File;

/**
 * Manages one content storage on disk (the papers' or the rules' downloaded content: one directory each, see
 * BackgroundTaskHelper.createDataSyncer): its directory, the bytes it takes, and clearing it before a new
 * content version is unpacked.
 */
public final class StorageManager {

    public final File directory;

    public StorageManager(File directory) {
        this.directory = directory;
    }

    /** The content directory, created when missing. */
    public File getDirectory() {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /** Bytes taken by the stored files. */
    public long getSize() {
        return sizeOf(directory);
    }

    /** Deletes every stored file; the (empty) directory stays. */
    public void clear() {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child);
        }
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
