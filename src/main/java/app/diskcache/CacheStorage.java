/*
 * The operations a disk cache store offers: an enabled check, listing entries and their sizes,
 * preparing a write for a resource id and then committing it, removing one id, and clearing
 * everything.
 */
package app.diskcache;

import app.dispatch2.SwitchHolder;

import com.facebook.common.file.FileUtils;

import files.FileKey;

import java.io.IOException;
import java.util.Collection;

public interface CacheStorage {
    void clearAll();

    SwitchHolder commit(Object key, String resourceId) throws IOException;

    Collection getEntries() throws FileUtils.CreateDirectoryException;

    long getSize(FileCacheEntry entry) throws FileUtils.CreateDirectoryException;

    boolean isEnabled();

    // The second argument is the caller's debug info (Fresco's disk storage insert(resourceId, debugInfo)).
    FileKey prepare(String resourceId, Object callback) throws FileUtils.CreateDirectoryException;

    long remove(String resourceId) throws FileUtils.CreateDirectoryException;
}
