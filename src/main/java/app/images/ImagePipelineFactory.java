/*
 * Builds the app's image loader once per factory: a ZenbebexDatabaseHolder over a Fresco
 * ImagePipelineConfig, plus a TaggedDelegate given the file image_cache under the context's cache
 * directory, which the loader also receives. Both getters use double-checked locking on this
 * object with volatile fields. getImageLoader calls getDiskCache while already holding the same
 * lock, which Java's reentrant monitors allow. The pipeline fetches over the network through
 * ImageFetchProducer and keeps files in two disk caches whose base directory comes from
 * directorySupplier.
 */
package app.images;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.io.File;

import xq.j;

import app.analytics5.Analytic;
import app.di3.AnalyticsContainerDelegate;
import app.images2.AppDatabase;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.delegates.TaggedDelegate;

public final class ImagePipelineFactory {

    public final Context context;

    public final Analytic analytic;

    public final AppDatabase appDatabase;

    /**
     * volatile so that a thread skipping the lock in getDiskCache sees a fully constructed
     * TaggedDelegate.
     */
    public volatile TaggedDelegate diskCache;

    /**
     * Only assigned inside getImageLoader's synchronized block here; because the field is public,
     * a supplier set before the first call replaces the default one.
     */
    public Supplier<File> directorySupplier;

    public volatile ZenbebexDatabaseHolder imageLoader;

    public ImagePipelineFactory(Context context, AnalyticsContainerDelegate analyticsContainerDelegate, AppDatabase appDatabase) {
        this.context = context;
        this.analytic = analyticsContainerDelegate;
        this.appDatabase = appDatabase;
    }

    public final TaggedDelegate getDiskCache() {
        if (this.diskCache == null) {
            synchronized (this) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (this.diskCache == null) {
                    Context context = this.context;
                    j.e(context, "context");
                    this.diskCache = new TaggedDelegate(4, new File(context.getCacheDir(), "image_cache"));
                }
            }
        }
        return this.diskCache;
    }

    public final ZenbebexDatabaseHolder getImageLoader() {
        if (this.imageLoader == null) {
            synchronized (this) {
                if (this.imageLoader == null) {
                    Analytic analytic = this.analytic;
                    TaggedDelegate diskCache = getDiskCache();
                    Context context = this.context;
                    AppDatabase appDatabase = this.appDatabase;
                    ImageFetchProducer imageFetchProducer = new ImageFetchProducer(appDatabase);
                    Context context2 = this.context;
                    // The default supplier captures the application context rather than the given
                    // one and returns its cache directory each time a cache asks for it.
                    if (this.directorySupplier == null) {
                        j.e(context2, "context");
                        Context appContext2 = context2.getApplicationContext();
                        this.directorySupplier = () -> appContext2.getCacheDir();
                    }
                    Supplier<File> supplier = this.directorySupplier;
                    j.e(context2, "context");
                    DiskCacheConfig.Builder smallCacheBuilder = DiskCacheConfig.newBuilder(context2);
                    // 4194304 bytes is 4 × 1024 × 1024, a 4 MiB cap for small images; the main
                    // cache below keeps the builder's default size limit.
                    smallCacheBuilder.setMaxCacheSize(4194304L);
                    smallCacheBuilder.setBaseDirectoryName("small_image_cache");
                    smallCacheBuilder.setBaseDirectoryPathSupplier(supplier);
                    DiskCacheConfig smallCacheConfig = smallCacheBuilder.build();
                    Context context3 = this.context;
                    if (this.directorySupplier == null) {
                        j.e(context3, "context");
                        Context appContext3 = context3.getApplicationContext();
                        this.directorySupplier = () -> appContext3.getCacheDir();
                    }
                    Supplier<File> supplier2 = this.directorySupplier;
                    j.e(context3, "context");
                    DiskCacheConfig.Builder mainCacheBuilder = DiskCacheConfig.newBuilder(context3);
                    mainCacheBuilder.setBaseDirectoryName("image_cache");
                    mainCacheBuilder.setBaseDirectoryPathSupplier(supplier2);
                    DiskCacheConfig mainCacheConfig = mainCacheBuilder.build();
                    j.e(context, "context");
                    ImagePipelineConfig.Builder imageRequestBuilder = ImagePipelineConfig.newBuilder(context);
                    imageRequestBuilder.setNetworkFetcher(imageFetchProducer);
                    // RGB_565 stores 2 bytes per pixel with no alpha channel, half of ARGB_8888,
                    // so transparent images lose their transparency.
                    imageRequestBuilder.setBitmapsConfig(Bitmap.Config.RGB_565);
                    imageRequestBuilder.setDownsampleEnabled(true);
                    imageRequestBuilder.setSmallImageDiskCacheConfig(smallCacheConfig);
                    imageRequestBuilder.setMainDiskCacheConfig(mainCacheConfig);
                    // Built only once; later calls return this instance, so changing the config
                    // needs a new factory.
                    this.imageLoader = new ZenbebexDatabaseHolder(analytic, diskCache, context, imageRequestBuilder.build());
                }
            }
        }
        return this.imageLoader;
    }
}
