/*
 * Builds and holds the app-wide dependencies in one object: the constructor creates each service
 * once, in a set order, and exposes it through public final fields, while the version code, the
 * rate-prompt store and user profiles are produced on demand. Failures from the task services and
 * the cookie store go through ErrorForwarder instances back to the errorHandler passed in. The
 * device-id parts share one preferences file: an entry of it feeds the DecorationSpec that
 * DeviceIdProvider receives, and DeviceIdStore reads that file plus a second one. A fixed set of
 * cookies describing the app is saved into the cookie store before the store is published.
 */
package app.ui.theme;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import app.activity.ActivityTracker;
import app.autoupdate.papers.MultiTask;
import app.delegates2.Component;
import cookies.CookieStore;
import app.core.ProxyHolder;
import app.core2.TypedDelegate;
import app.decoration.DecorationSpec;
import app.delegates.TaggedDelegate;
import deviceid.DeviceIdProvider;
import deviceid.DeviceIdStore;
import app.install.InstallSourceCompat;
import model.ItemsSource;
import app.di9.JsonConverter;
import com.google.gson.Gson;
import app.menu.ImageChooser;
import app.prefs.PreferenceStorage;
import app.ratedialog.RatePromptState;
import app.tasks3.TaskRunner;
import observers.Source;
import search.SearchSource;
import app.tasks.AppServices;
import app.tasks.TaskExecutor;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Lazy;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.core.App;

import androidx.work.WorkManager;

public final class AppComponents implements Component {
    public final App app;
    public final kotlinx.serialization.json.Json json;
    public final SheetSlideCallback errorHandler;
    public final MultiTask notifier;
    public final ActivityTracker contextHolder;
    public final ProxyHolder clientHolder;
    public final Gson locator;
    public final SearchSource cache;
    public final DecorationSpec deviceIdStore;
    public final DeviceIdProvider deviceIdSource;
    public final DeviceIdStore installerSource;
    public final AppServices errorReporter;
    public final AppServices taskQueue;
    public final WorkManager metaProvider;
    public final Lazy lazyStore;
    public final CookieStore apiClient;
    public final TaggedDelegate localeHolder;
    public final TaggedDelegate prefsHolder;
    public final SharedPreferences defaultPreferences;
    public final f3_2 installerInfo;
    public final TypedDelegate installerWrapper;
    /** The user scope (the profile component) as a lazy handle; the return-user receiver checks it. */
    public final app.main.MixedTaskHandler userScope = new app.main.MixedTaskHandler(app.profile.ProfileComponent.class);
    /**
     * The app's version code for the crash reporters (app.monitoring.ComponentFactory hands it to the
     * Sentry reporter): a ProxyHolder kind 7, whose toString() gives the lazily read number.
     */
    public final ProxyHolder versionCode = new ProxyHolder(7, kotlin.LazyKt.lazy(this::readVersionCode));

    /** The installed package's version code. */
    private Long readVersionCode() {
        try {
            // Runs only when versionCode is first read; PackageInfoCompat returns the full long
            // version code, which on API 28 and later includes the major part.
            return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
                    app.getPackageManager().getPackageInfo(app.getPackageName(), 0));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // Surfaces on a read of versionCode; Kotlin's lazy caches no value when its
            // initializer throws, so a later read tries again.
            throw new IllegalStateException("own package not found", e);
        }
    }

    /**
     * The order of steps matters: errorReporter must be assigned before the cookie store is built
     * from it. json and imageChooser are null-checked, and Kotlin Intrinsics throws
     * NullPointerException for a null argument; app and the other arguments are not checked.
     */
    public AppComponents(App app2, kotlinx.serialization.json.Json json2, ImageChooser imageChooser, SheetSlideCallback errorHandler2, MultiTask multiTask, TaskRunner taskRunner) {
        App app3 = app2;
        Intrinsics.checkNotNullParameter(json2, "json");
        Intrinsics.checkNotNullParameter(imageChooser, "sharedDeviceIdProvider");
        this.app = app3;
        this.json = json2;
        this.errorHandler = errorHandler2;
        this.notifier = multiTask;
        // One ActivityTracker serves as contextHolder and, wrapped in a ProxyHolder, as
        // clientHolder, so both refer to the same tracker.
        ActivityTracker activityTracker = new ActivityTracker(app3);
        this.contextHolder = activityTracker;
        this.clientHolder = new ProxyHolder(activityTracker);
        this.locator = new Gson();
        this.cache = new SearchSource(9);
        // Mode 0 is MODE_PRIVATE. Android caches SharedPreferences by name, so opening this file
        // again for DeviceIdStore below returns the same instance, and each sees the other's
        // writes.
        SharedPreferences sharedPreferences = app3.getSharedPreferences("pdd_device_id_storage", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        DecorationSpec decorationSpec = new DecorationSpec();
        // The DecorationSpec's storage is bound to a single entry of that file before the spec is
        // shared with DeviceIdProvider.
        decorationSpec.storage = new app.prefs.PrimitivePreference(sharedPreferences, "pdd_device_id", null, 4);
        this.deviceIdStore = decorationSpec;
        this.deviceIdSource = new DeviceIdProvider(app3, decorationSpec);
        SharedPreferences sharedPreferences2 = app3.getSharedPreferences("device", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        SharedPreferences sharedPreferences3 = app3.getSharedPreferences("pdd_device_id_storage", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
        // ValueProvider kind 0 casts its source to SharedIdProvider when asked for an id, so the
        // ImageChooser handed in must implement it, or that call fails with ClassCastException.
        this.installerSource = new DeviceIdStore(sharedPreferences2, sharedPreferences3, new ValueProvider(0, imageChooser), taskRunner);
        ErrorForwarder errorForwarder = new ErrorForwarder(this, 2);
        // This service holds no executor or schedulers. Here it is handed to the cookie store, and
        // its failures reach errorHandler through forwarder kind 2.
        this.errorReporter = new AppServices((TaskExecutor) null, (Source) null, (Source) null, errorForwarder);
        // Both schedulers are taken from the shared AppServices instance rather than created here.
        Source mainScheduler = (Source) AppServices.getInstance().dependency;
        Source ioScheduler = (Source) AppServices.getInstance().store;
        ErrorForwarder taskErrorForwarder = new ErrorForwarder(this, 0);
        ErrorForwarder executorErrorForwarder = new ErrorForwarder(this, 1);
        // Errors raised inside the executor reach errorHandler through forwarder kind 1, wrapped
        // in a ProxyHolder; errors at the task level use kind 0.
        ProxyHolder executorErrorHolder = new ProxyHolder(4, executorErrorForwarder);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        // Core and maximum size are both one and the queue is unbounded, so tasks run one at a
        // time in submission order and none is rejected for lack of room. The keep-alive of 0 has
        // no effect because a core thread does not time out by default.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, unit, queue);
        TaskExecutor serialExecutor = new TaskExecutor(executorErrorHolder, executor);
        this.taskQueue = new AppServices(serialExecutor, mainScheduler, ioScheduler, taskErrorForwarder);
        this.metaProvider = WorkManager.getInstance(app3);
        // Kotlin's lazy is synchronized by default, so the RatePromptState is built once, on the
        // first getStore call, even when several threads call it.
        this.lazyStore = kotlin.LazyKt.lazy(new MultiTask(12, this));
        okhttp3.Cookie mobileCookie = createCookie("mobile", "1");
        okhttp3.Cookie appNameCookie = createCookie("app_name", "drom_pdd");
        okhttp3.Cookie appVersionCookie = createCookie("app_version", "3.42.0");
        okhttp3.Cookie mobileAppCookie = createCookie("mobileapp", "1");
        // Google sign-in is disabled for Huawei AppGallery installs or when Google Play services are unavailable
        String googleAuthEnabled = Intrinsics.areEqual(Build.VERSION.SDK_INT >= 30 ? InstallSourceCompat.getInstallSourceInfo(app3.getPackageManager()).getInstallingPackageName()
                : app3.getPackageManager().getInstallerPackageName("ru.mibevia.pdd.android.app"), "com.huawei.appmarket")
                || com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app3) != 0 ? "0" : "1";
        // Five slots: the four fixed flags plus the Google-auth flag built below. Example: an
        // installer other than the checked market package, with Play services reporting 0
        // (SUCCESS), yields the value "1". A null installer name compares unequal, so it does not
        // turn the flag off by itself.
        okhttp3.Cookie[] cookies = new okhttp3.Cookie[5];
        cookies[0] = mobileCookie;
        cookies[1] = appNameCookie;
        cookies[2] = appVersionCookie;
        cookies[3] = mobileAppCookie;
        // This uses the same domain as createCookie. Setting domain() rather than hostOnlyDomain()
        // lets OkHttp match subdomains as well.
        okhttp3.Cookie.Builder cookieBuilder = new okhttp3.Cookie.Builder();
        cookieBuilder.domain("mibevia.ru");
        cookieBuilder.name("app_google_auth_enable");
        cookieBuilder.value(googleAuthEnabled);
        cookies[4] = cookieBuilder.build();
        Set cookieSet = kotlin.collections.ArraysKt.toSet(cookies);
        CookieStore cookieStore = new CookieStore(this.errorReporter, new ErrorForwarder(this, 3));
        // The cookies are saved before the store is published through apiClient.
        cookieStore.saveCookies("https://mibevia.ru", cookieSet);
        cookieStore.source = new app.search.MixedDispatcher(14);
        this.apiClient = cookieStore;
        // The locale is fixed to Russian here.
        this.localeHolder = new TaggedDelegate(app3, new Locale("ru"));
        TaggedDelegate taggedDelegate = new TaggedDelegate(6);
        taggedDelegate.target = null;
        this.prefsHolder = taggedDelegate;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(app3);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        this.defaultPreferences = defaultSharedPreferences;
        SharedPreferences sharedPreferences4 = app3.getSharedPreferences("app_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
        Object measurementStatic = f3_2.c;
        this.installerInfo = new f3_2(app3, new io.sentry.internal.debugmeta.c_2(sharedPreferences4));
        // The installer record is one entry in "app_preferences", the same file given to
        // installerInfo.
        this.installerWrapper = new TypedDelegate(2, new PreferenceStorage(sharedPreferences4, "app_installer", null, 4));
    }

    /** The app user's local profile over the default preferences. */
    public final user.UserProfile userProfile() {
        // Each call returns a new UserProfile over the same default preferences instance.
        return new user.UserProfile(defaultPreferences);
    }

    /**
     * Sets the three fields OkHttp's Cookie.Builder needs (name, value and domain). Path and
     * expiry stay at their defaults, and with no expiry set OkHttp treats the cookie as
     * non-persistent.
     */
    public static okhttp3.Cookie createCookie(String name, String value) {
        okhttp3.Cookie.Builder cookieBuilder = new okhttp3.Cookie.Builder();
        cookieBuilder.domain("mibevia.ru");
        cookieBuilder.name(name);
        cookieBuilder.value(value);
        return cookieBuilder.build();
    }

    public final RatePromptState getStore() {
        // The first call runs the lazy initializer; the cast assumes that initializer yields a
        // RatePromptState.
        return (RatePromptState) this.lazyStore.getValue();
    }
}
