package ru.mibevia.pdd.android.app.core;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * The app as Android starts it: the content providers that the manifest declares are created
 * before {@code onCreate} (Robolectric leaves them out), so InitializerContentProvider builds the
 * app's graph first, then App.onCreate runs. robolectric.properties names this class.
 */
public class ManifestApp extends App {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        // The main process runs under the package's name (WorkManager ignores work queued from any other).
        getApplicationInfo().processName = getPackageName();
        // A process starts once on a device; here each test starts the app again in the same JVM,
        // so the WorkManager that the previous start initialised is dropped first (the content
        // provider initialises a new one with the app's configuration).
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        // Likewise the injector that the content provider configures once per process, and the
        // preceding app scope that it builds over this start's context.
        alrevio.AlrevioInjector.configured = false;
        alrevio.AlrevioInjector.factories.clear();
        io.sentry.config.a_2.b = null;
        // And AppCompat's list of live activities (a theme change recreates each), with the night mode it applies.
        ((java.util.Collection<?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.appcompat.app.AppCompatDelegate.class, "sActivityDelegates")).clear();
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // A device's process has the platform's handler for uncaught errors (it logs them), which the
        // app's crash handler hands each error on to; the JVM here has none.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        // Installed as a device installs it, here without an installing store.
        org.robolectric.Shadows.shadowOf(getPackageManager()).setInstallSourceInfo(getPackageName(), null, null);
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // App installs the image pipeline with Fresco's defaults for memory and transcoding, which are
        // native code (libimagepipeline.so) that this JVM cannot load, so no image would ever arrive.
        // The host sets the pipeline up again as App does (same network client, RGB_565, downsampling),
        // on Java heap buffers and the platform's decoders. Fresco's decoder hands BitmapFactory a pooled
        // bitmap to decode into and refuses any other; Robolectric's BitmapFactory (legacy graphics)
        // ignores it, so images are decoded by BitmapFactory into bitmaps of their own.
        com.facebook.drawee.backends.pipeline.Fresco.shutDown();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(this)
                .setNetworkFetcher(new com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher(((app.network2.ClientFactory)
                        ((app.network4.NetworkConfig) app.delegates2.ScopeRegistry.resolve(app.network4.NetworkConfig.class)).database.first).create()))
                .setBitmapsConfig(android.graphics.Bitmap.Config.RGB_565)
                .setDownsampleEnabled(true)
                .setMemoryChunkType(com.facebook.imagepipeline.core.MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(com.facebook.imagepipeline.core.ImageTranscoderType.JAVA_TRANSCODER)
                .setImageDecoder((encoded, length, quality, options) -> {
                    android.graphics.BitmapFactory.Options decode = new android.graphics.BitmapFactory.Options();
                    decode.inSampleSize = encoded.getSampleSize();
                    decode.inPreferredConfig = options.bitmapConfig;
                    return new com.facebook.imagepipeline.image.CloseableStaticBitmap(
                            android.graphics.BitmapFactory.decodeStream(encoded.getInputStream(), null, decode),
                            com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser.getInstance(), quality,
                            encoded.getRotationAngle(), encoded.getExifOrientation());
                })
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
