package app.images;

import android.content.Context;
import android.graphics.Bitmap;

import d4.e_2;

import io.sentry.android.core.l_2;

import app.shared.g_2;

import java.io.File;

import xq.j;

import app.analytics5.Analytic;
import app.di3.AnalyticsContainerDelegate;
import app.images2.AppDatabase;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.delegates.TaggedDelegate;

/**
 * Builds the image pipeline lazily; the disk cache and loader are each created at most once per
 * instance, under a lock on this object.
 */
public final class ImagePipelineFactory {

    public final Context context;

    public final Analytic analytic;

    public final AppDatabase appDatabase;

    public volatile TaggedDelegate diskCache;

    public l_2 directorySupplier;

    public volatile ZenbebexDatabaseHolder imageLoader;

    public ImagePipelineFactory(Context context, AnalyticsContainerDelegate analyticsContainerDelegate, AppDatabase appDatabase) {
        this.context = context;
        this.analytic = analyticsContainerDelegate;
        this.appDatabase = appDatabase;
    }

    public final TaggedDelegate getDiskCache() {
        // Double-checked locking: the volatile field makes the unlocked first read see a fully
        // built cache, and the second check inside the lock stops two threads from both creating
        // one.
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    Context context = this.context;
                    j.e(context, "context");
                    // The cache directory is "image_cache" under the app cache dir, which the
                    // system may clear when storage is low.
                    this.diskCache = new TaggedDelegate(4, new File(context.getCacheDir(), "image_cache"));
                }
            }
        }
        return this.diskCache;
    }

    public final ZenbebexDatabaseHolder getImageLoader() {
        // Same double-checked pattern as getDiskCache; getDiskCache takes the same monitor again,
        // which is fine because Java locks are reentrant.
        if (this.imageLoader == null) {
            synchronized (this) {
                if (this.imageLoader == null) {
                    Analytic analytic = this.analytic;
                    TaggedDelegate diskCache = getDiskCache();
                    Context context = this.context;
                    AppDatabase appDatabase = this.appDatabase;
                    ImageFetchProducer imageFetchProducer = new ImageFetchProducer(appDatabase);
                    Context context2 = this.context;
                    // The directory supplier is shared by both cache configs, so it is created
                    // once and reused for the main cache below.
                    if (this.directorySupplier == null) {
                        j.e(context2, "context");
                        this.directorySupplier = new l_2(2, context2);
                    }
                    l_2 supplier = this.directorySupplier;
                    j.e(context2, "context");
                    d4.d_2 smallCacheBuilder = new d4.d_2(context2);
                    // The small cache is capped at 4194304 bytes, which is 4 MiB (4 * 1024 *
                    // 1024).
                    smallCacheBuilder.a = 4194304L;
                    smallCacheBuilder.b = "small_image_cache";
                    smallCacheBuilder.c = supplier;
                    e_2 smallCacheConfig = new e_2(smallCacheBuilder);
                    Context context3 = this.context;
                    if (this.directorySupplier == null) {
                        j.e(context3, "context");
                        this.directorySupplier = new l_2(2, context3);
                    }
                    l_2 supplier2 = this.directorySupplier;
                    j.e(context3, "context");
                    d4.d_2 mainCacheBuilder = new d4.d_2(context3);
                    mainCacheBuilder.b = "image_cache";
                    mainCacheBuilder.c = supplier2;
                    e_2 mainCacheConfig = new e_2(mainCacheBuilder);
                    j.e(context, "context");
                    g_2 imageRequestBuilder = new g_2(context);
                    imageRequestBuilder.e = imageFetchProducer;
                    // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap
                    // memory but dropping alpha.
                    imageRequestBuilder.a = Bitmap.Config.RGB_565;
                    imageRequestBuilder.c = j5.e_2.ALWAYS;
                    imageRequestBuilder.g = smallCacheConfig;
                    imageRequestBuilder.d = mainCacheConfig;
                    this.imageLoader = new ZenbebexDatabaseHolder(analytic, diskCache, context, new j5.l_2(imageRequestBuilder));
                }
            }
        }
        return this.imageLoader;
    }
}
