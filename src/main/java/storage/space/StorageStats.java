package storage.space;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import com.norlavia.android.core.errors.ErrorReporter;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Process-wide cache of StatFs for the data and external storage directories, refreshed at most
 * every two minutes.
 */
public final class StorageStats {
  public static final long refreshIntervalMs = TimeUnit.MINUTES.toMillis(2);

  public static StorageStats instance;

  /**
   * Volatile so readers outside the lock see stats written by the refreshing thread.
   */
  public volatile File internalDir;
  public volatile StatFs internalStat = null;
  public volatile File externalDir;
  public volatile StatFs externalStat = null;
  public volatile boolean isInitialized = false;
  public final ReentrantLock lock = new ReentrantLock();
  /**
   * Read and written only while lock is held.
   */
  public long lastRefreshTime;

  /**
   * Gets the singleton instance of StorageStats. Creates it if it doesn't exist yet.
   *
   * @return the singleton instance
   */
  public static synchronized StorageStats getInstance() {
    if (instance == null) {
      instance = new StorageStats();
    }
    return instance;
  }

  /**
   * Updates or creates a StatFs instance for the given directory.
   *
   * @param stat existing StatFs instance, or null if none
   * @param dir directory to stat
   * @return updated or new StatFs, or null if directory doesn't exist or can't be read
   */
  public static StatFs updateStatFs(StatFs stat, File dir) {
    // A missing directory yields null, which the getters report as 0 or -1.
    if (dir == null || !dir.exists()) return null;

    try {
      if (stat == null) {
        stat = new StatFs(dir.getAbsolutePath());
      } else {
        // Reuses the existing object instead of allocating one per refresh.
        stat.restat(dir.getAbsolutePath());
      }
      return stat;
    } catch (IllegalArgumentException e) {
      // the directory can't be read, so drop the stat object
      return null;
    } catch (Throwable tr) {
      ErrorReporter.report(tr);
      throw null;
    }
  }

  /** Initializes storage stats for internal and external storage directories once. */
  public void initialize() {
    // Lock-free fast path. isInitialized is volatile and is set last, after the stats are
    // assigned.
    if (isInitialized) return;

    lock.lock();
    try {
      // Checked again under the lock so concurrent callers initialize only once.
      if (!isInitialized) {
        internalDir = Environment.getDataDirectory();
        externalDir = Environment.getExternalStorageDirectory();

        internalStat = updateStatFs(internalStat, internalDir);
        externalStat = updateStatFs(externalStat, externalDir);
        lastRefreshTime = SystemClock.uptimeMillis();
        isInitialized = true;
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * Gets the number of available bytes on the specified storage.
   *
   * @param storageId 1 for internal storage, any other value for external storage
   * @return available bytes on the storage, or 0 if unknown
   */
  public long getAvailableBytes(int storageId) {
    initialize();
    refreshIfStale();
    // Only id 1 selects internal storage; 0, negative and any other id select external.
    StatFs stat = (storageId == 1) ? internalStat : externalStat;
    if (stat == null) return 0L;

    long blockSize = stat.getBlockSizeLong();
    long availableBlocks = stat.getAvailableBlocksLong();
    // Example: 1,000 available blocks of 4,096 bytes give 4,096,000 bytes.
    return availableBlocks * blockSize;
  }

  /**
   * Gets the total number of bytes on the specified storage.
   *
   * @param storageId 1 for internal storage, any other value for external storage
   * @return total bytes on the storage, or -1 if unknown
   */
  public long getTotalBytes(int storageId) {
    initialize();
    refreshIfStale();
    StatFs stat = (storageId == 1) ? internalStat : externalStat;
    if (stat == null) {
      return -1L;
    }

    long blockSize = stat.getBlockSizeLong();
    long totalBlocks = stat.getBlockCountLong();
    return totalBlocks * blockSize;
  }

  /**
   * Refreshes the storage statistics if the refresh interval has elapsed.
   *
   * <p>This method does not do anything if there is already a thread refreshing the StatFs
   * objects.
   */
  public void refreshIfStale() {
    // A caller that finds a refresh in progress returns at once and reads the current stats
    // instead of waiting.
    if (lock.tryLock()) {
      try {
        // Example: last refresh at 10,000 ms uptime means the next one runs once uptime passes
        // 130,000 ms. Deep sleep doesn't count toward it.
        boolean shouldRefresh =
            SystemClock.uptimeMillis() - lastRefreshTime > refreshIntervalMs;
        if (shouldRefresh) {
          internalStat = updateStatFs(internalStat, internalDir);
          externalStat = updateStatFs(externalStat, externalDir);
          // Taken after the stat calls, so the interval counts from the end of the refresh.
          lastRefreshTime = SystemClock.uptimeMillis();
        }
      } finally {
        lock.unlock();
      }
    }
  }

}
