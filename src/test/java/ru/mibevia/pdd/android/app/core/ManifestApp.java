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
    }
}
