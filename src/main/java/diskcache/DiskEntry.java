package diskcache;

import java.io.File;

/**
 * One stored entry of the image disk storage: its content file and the resource id it holds.
 */
public final class DiskEntry {
    public final File file;
    public final String resourceId;

    public DiskEntry(File file, String resourceId) {
        this.file = file;
        this.resourceId = resourceId;
    }

}
