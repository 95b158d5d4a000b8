/*
 * Builds a disk cache configuration from a RulesSyncManager used as a builder. The builder's
 * source is taken as the Context, pendingItems as the storage, target as the cache name, totalSize
 * as the size limit and holder as the task helper. When no storage is given, a ContextStorage that
 * refers back to this config is put in its place. The constructor also creates process-wide
 * HandleCache, BundleHelper and AppModule singletons on first use.
 */
package app.diskcache;

import android.content.Context;

import cacheevents.BundleHelper;
import cache.HandleCache;

import app.di5.AppModule;

import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import diskcache.DiskStorage;

public final class ImageDiskCacheConfig {
    public final BundleHelper bundleHelper;
    public final long cacheSizeLimit;
    public final Context context;
    public final BackgroundTaskHelper taskHelper;
    public final HandleCache handleCache;
    public final int version;
    public final String cacheName;
    public final DiskStorage storage;
    public final long defaultSizeLimit;
    public final long lowSpaceLimit;

    public ImageDiskCacheConfig(RulesSyncManager builder) {
        this.context = (Context) builder.source;
        DiskStorage configuredStorage = (DiskStorage) builder.pendingItems;
        boolean hasSource = true;
        // With neither a storage nor a context there is nothing to build storage from, so
        // construction stops here.
        if (configuredStorage == null && this.context == null) {
            hasSource = false;
        }
        if (!hasSource) {
            throw new IllegalStateException("Either a non-null context or a base directory path or supplier must be provided.");
        }
        // Without an explicit storage, fall back to one backed by the context.
        if (configuredStorage == null && this.context != null) {
            ContextStorage contextStorage = new ContextStorage();
            contextStorage.config = this;
            // Written back to the builder so the read below picks it up. ContextStorage gets this
            // instance while its later fields are still unassigned.
            builder.pendingItems = contextStorage;
        }
        this.version = 1;
        this.cacheName = (String) builder.target;
        DiskStorage resolvedStorage = (DiskStorage) builder.pendingItems;
        resolvedStorage.getClass();
        this.storage = resolvedStorage;
        this.cacheSizeLimit = builder.totalSize;
        // Fixed limits that do not come from the builder: 10485760 bytes is 10 MiB and 2097152
        // bytes is 2 MiB.
        this.defaultSizeLimit = 10485760L;
        this.lowSpaceLimit = 2097152L;
        this.taskHelper = (BackgroundTaskHelper) builder.holder;
        HandleCache handleCache;
        // Each singleton is created lazily under its class lock, so concurrent constructors end up
        // sharing one instance.
        synchronized (HandleCache.class) {
            if (HandleCache.instance == null) {
                HandleCache.instance = new HandleCache();
            }
            handleCache = HandleCache.instance;
        }
        this.handleCache = handleCache;
        BundleHelper bundleHelper;
        synchronized (BundleHelper.class) {
            if (BundleHelper.instance == null) {
                BundleHelper.instance = new BundleHelper(0);
            }
            bundleHelper = BundleHelper.instance;
        }
        this.bundleHelper = bundleHelper;
        // This only makes sure AppModule exists; the instance is not kept in this config.
        synchronized (AppModule.class) {
            if (AppModule.instance == null) {
                AppModule.instance = new AppModule();
            }
        }
    }
}
