/*
 * Reports total and available space for storage and for the cache directories as a map of string
 * values. Storage figures come from StorageStats. Cache figures come from StatFs on the app's
 * internal or external cache directory. In the keys, type 1 is used for internal and 2 for
 * external.
 */
package app.monitoring;

import android.content.Context;
import android.os.StatFs;

import kotlin.collections.MapsKt;

import java.io.File;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import storage.space.StorageStats;

import kotlin.Pair;

import util.CacheDir;

public final class StorageInfoProvider {
    public final Context context;

    public StorageInfoProvider(int variant, Context context) {
        switch (variant) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }

    public Map getStorageStats() {
        // Each figure is turned into a string, so a missing cache directory shows up as "-1".
        return MapsKt.mapOf(new Pair[]{
                new Pair("storage.external.total", String.valueOf(StorageStats.getInstance().getTotalBytes(2))),
                new Pair("storage.external.available", String.valueOf(StorageStats.getInstance().getAvailableBytes(2))),
                new Pair("storage.internal.total", String.valueOf(StorageStats.getInstance().getTotalBytes(1))),
                new Pair("storage.internal.available", String.valueOf(StorageStats.getInstance().getAvailableBytes(1))),
                new Pair("cache.external.total", String.valueOf(getCacheTotalBytes(2))),
                new Pair("cache.external.available", String.valueOf(getCacheAvailableBytes(2))),
                new Pair("cache.internal.total", String.valueOf(getCacheTotalBytes(1))),
                new Pair("cache.internal.available", String.valueOf(getCacheAvailableBytes(1)))
        });
    }

    // Index 0 is the internal cache directory, 1 the external one
    private File getCacheDir(int type) {
        int index = CacheDir.ordinal(type);
        if (index == 0) return context.getCacheDir();
        // getExternalCacheDir can return null when shared storage is unavailable, and the byte
        // methods report that as -1.
        if (index == 1) return context.getExternalCacheDir();
        // A type that maps to neither index throws here instead of returning null.
        throw new NoWhenBranchMatchedException();
    }

    public long getCacheAvailableBytes(int type) {
        File cacheDir = getCacheDir(type);
        // -1 marks a directory that is null or absent, which callers can tell apart from a full
        // disk reporting 0 bytes.
        if (cacheDir == null || !cacheDir.exists()) return -1L;

        StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
        long blockSizeLong = statFs.getBlockSizeLong();
        // Available bytes are the available blocks times the block size: for example, 1000 blocks
        // of 4096 bytes give 4096000.
        return statFs.getAvailableBlocksLong() * blockSizeLong;
    }

    public long getCacheTotalBytes(int type) {
        File cacheDir = getCacheDir(type);
        if (cacheDir == null || !cacheDir.exists()) return -1L;

        StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
        long blockSizeLong = statFs.getBlockSizeLong();
        // Total uses the block count instead of the available blocks, so it is the size of the
        // whole filesystem that holds the cache directory, not of the directory itself.
        return statFs.getBlockCountLong() * blockSizeLong;
    }
}
