package app.diskcache;

import app.dispatch2.SwitchHolder;

import cacheevents.SheetSlideCallback;

import com.facebook.common.file.FileUtils$CreateDirectoryException;

import files.FileKey;

import java.io.IOException;
import java.util.Collection;

/**
 * Disk storage for cache entries. Sizes come back as long, and most calls throw when the cache
 * directory cannot be created.
 */
public interface CacheStorage {
    void clearAll();

    SwitchHolder commit(Object key, String resourceId) throws IOException;

    Collection getEntries() throws FileUtils$CreateDirectoryException;

    long getSize(FileCacheEntry entry) throws FileUtils$CreateDirectoryException;

    boolean isEnabled();

    FileKey prepare(String resourceId, SheetSlideCallback callback) throws FileUtils$CreateDirectoryException;

    long remove(String resourceId) throws FileUtils$CreateDirectoryException;
}
