/*
 * Decides whether to show a low-storage warning on the dashboard by measuring free space when the
 * overridden d callback runs. It prefers the activity's cache directory, falls back to the system
 * data directory, and measures free bytes with StatFs. At or below the threshold it dispatches a
 * StorageCheckAction and logs a "warning shown" analytics event. Above it, it dispatches a
 * DismissAction instead.
 */
package ru.mibevia.pdd.android.app.dashboard.ui.storage;

import logging.Logger;

import android.os.Environment;
import android.os.StatFs;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.o3_2;

import common.ResourceHolder;

import dismiss.DismissAction;

import host.ActionHost;

import profile.ProfileRepository;

import dispatch.DispatcherHost;

import java.io.File;

import tracking.AnalyticsTracker;

import ru.mibevia.pdd.android.app.R;

import storagecheck.StorageCheckAction;

import cache.CacheStore;

import events.EventData;

import dispatch.Dispatcher;

public final class StorageWarningController implements DefaultLifecycleObserver {
  /**
   * 8 * 1024 * 1024 bytes, i.e. 8 MiB of free space. The comparison uses <=, so exactly 8,388,608
   * free bytes still triggers the warning.
   */
  private static final long THRESHOLD = 8_388_608;
  public final ProfileRepository profileRepository;
  public final ActionHost actionDispatcher;
  public final CacheStore cacheStore;
  public final o3_2 activityHolder;
  public final ResourceHolder resourceHolder;
  public final AnalyticsTracker analyticsTracker;
  public final Logger logger;

  public StorageWarningController(
      final ProfileRepository profileRepository,
      final DispatcherHost actionDispatcher,
      final CacheStore cacheStore,
      final o3_2 activityHolder,
      final ResourceHolder resourceHolder,
      final AnalyticsTracker analyticsTracker,
      final Logger logger,
      final LifecycleCoroutineScope lifecycle
  ) {
    this.profileRepository = profileRepository;
    this.actionDispatcher = actionDispatcher;
    this.cacheStore = cacheStore;
    this.activityHolder = activityHolder;
    this.resourceHolder = resourceHolder;
    this.analyticsTracker = analyticsTracker;
    this.logger = logger;
    lifecycle.a(this);
  }

  @Override
  public void d(final LifecycleOwner owner) {
    // The directory is re-resolved on every call, so the result reflects free space at that
    // moment.
    File cacheDir = activityHolder.a.getCacheDir();
    Long availableBytes = null;
    // fall back to the data directory when the cache directory is unavailable
    if (cacheDir == null || !cacheDir.exists()) {
      cacheDir = Environment.getDataDirectory();
      if (cacheDir == null || !cacheDir.exists()) {
        cacheDir = null;
      }
    }
    // Free space is available blocks times block size, both as long. For example, 1,500 blocks of
    // 4,096 bytes give 6,144,000 bytes, which is under the threshold and triggers the warning.
    if (cacheDir != null) {
      final StatFs fs = new StatFs(cacheDir.getAbsolutePath());
      final long blockSize = fs.getBlockSizeLong();
      availableBytes = fs.getAvailableBlocksLong() * blockSize;
    }

    // If neither directory exists, availableBytes stays null and nothing is dispatched. In that
    // case no warning is shown, and no dismiss action is sent either.
    if (availableBytes != null) {
      if (availableBytes <= THRESHOLD) {
        ((Dispatcher) actionDispatcher.getDispatcher()).dispatch(new StorageCheckAction(2, this));
        analyticsTracker.track(new EventData(
            Integer.valueOf(R.string.ga_dashboard),
            Integer.valueOf(R.string.storage_warning_event),
            Integer.valueOf(R.string.storage_warning_show_label),
            null, null, null, 248
        ));
      } else {
        ((Dispatcher) actionDispatcher.getDispatcher()).dispatch(new DismissAction(22));
      }
    }
  }
}
