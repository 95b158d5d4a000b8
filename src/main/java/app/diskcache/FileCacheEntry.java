/*
 * One cached file: its resource id and a FileKey for the file. Size and modification time start at
 * -1, meaning not read yet.
 */
package app.diskcache;

import files.FileKey;

import java.io.File;

public final class FileCacheEntry {
    public final FileKey fileHandle;
    public final String key;
    public long lastModified;
    public long size;

    public FileCacheEntry(File file, String resourceId) {
        // Throws NullPointerException for a null id before any field is set.
        resourceId.getClass();
        this.key = resourceId;
        this.fileHandle = new FileKey(file);
        this.size = -1L;
        this.lastModified = -1L;
    }

    public final long getLastModified() {
        // The file time is read on the first call and kept; later calls return the stored value.
        if (this.lastModified < 0) {
            this.lastModified = this.fileHandle.file.lastModified();
        }
        return this.lastModified;
    }
}
