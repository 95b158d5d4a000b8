package diskcache;

import java.io.File;

import kotlin.Pair;

/**
 * The app's image disk storage layout: each resource is a file "<resourceId>.cnt" (content) or
 * "<resourceId>.<uuid>.tmp" (being written) in one of 100 shard directories under the version
 * directory, the shard chosen from the resource id's hash. The walker of
 * {@code io.sentry.internal.debugmeta.c_2} (taskId 9) collects the content entries with
 * {@link #readFileInfo}.
 */
public final class DiskStorage {
    /** Extension of a finished content file; compared by reference by the entry collector. */
    public static final String CONTENT = ".cnt";
    /** Extension of a file still being written. */
    public static final String TEMP = ".tmp";
    private static final int SHARD_COUNT = 100;

    public final File versionDirectory;

    public DiskStorage(File versionDirectory) {
        this.versionDirectory = versionDirectory;
    }

    /** The shard directory of a resource id. */
    public File getSubdirectory(String resourceId) {
        return new File(versionDirectory, String.valueOf(Math.abs(resourceId.hashCode() % SHARD_COUNT)));
    }

    /**
     * The type ({@link #CONTENT} or {@link #TEMP}) and resource id of a file of the storage, or null
     * when the name has no known extension or the file is not in its resource's shard directory.
     */
    public static Pair<String, String> readFileInfo(DiskStorage storage, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot <= 0) {
            return null;
        }
        String extension = name.substring(dot);
        String type;
        String resourceId = name.substring(0, dot);
        if (CONTENT.equals(extension)) {
            type = CONTENT;
        } else if (TEMP.equals(extension)) {
            type = TEMP;
            // A temp file carries a unique suffix after the resource id: "<id>.<uuid>.tmp".
            int idEnd = resourceId.lastIndexOf('.');
            if (idEnd <= 0) {
                return null;
            }
            resourceId = resourceId.substring(0, idEnd);
        } else {
            return null;
        }
        File parent = file.getParentFile();
        if (storage == null || parent == null || !parent.equals(storage.getSubdirectory(resourceId))) {
            return null;
        }
        return new Pair<>(type, resourceId);
    }

    /** The finished content file of a resource: "<resourceId>.cnt" in its shard directory. */
    public File getContentFileFor(String resourceId) {
        return new File(getSubdirectory(resourceId), resourceId + CONTENT);
    }
}
