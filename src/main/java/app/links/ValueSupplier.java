/*
 * Packs many value factories into one Function0, where the int variant fixed at construction
 * decides what each invoke builds or looks up. Some variants build a value on the spot: the URL
 * pattern, a UrlTransformFilter, a SettingsHolder, the splitting pattern or an empty map. Most
 * variants read the static AppComponent or AppComponents field at call time and return the
 * component or one of its members, so those fields must be assigned before invoke runs. Variants
 * 16 and 17 find SQLite methods by reflection, and 17 depends on 16 through the shared
 * THREAD_SESSION_METHOD lazy.
 */
package app.links;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import cookies.CookieStore;

import di3.DependencyProvider;

import app.di2.AppComponent;

import tracking.ErrorTracker;

import kotlin.Lazy;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;

import app.delegates2.ScopeRegistry;

import ru.mibevia.pdd.android.app.distance.learning.hub.ui.LearningHubActivity;

import app.imagecache.AppComponents;

import session.UserSession;

import app.status.SettingsHolder;

import kotlin.jvm.functions.Function0;

import xq.Intrinsics;

/** Several value providers in one class; {@link #variant} selects which value is produced. */
public final class ValueSupplier implements Function0 {
    /**
     * Read afresh on every invoke, so one instance always yields the same kind of value.
     */
    public final int variant;

    /**
     * The hidden SQLiteDatabase.getThreadSession method, looked up once (variant 16); the
     * framework SQLite helper keeps this lazy privately, so the app keeps its own copy.
     */
    public static final Lazy THREAD_SESSION_METHOD = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ValueSupplier(16));

    /**
     * Any int is accepted: 0 to 27 select a specific branch, and every other value falls into the
     * default case.
     */
    public ValueSupplier(int i) {
        this.variant = i;
    }

    /** The value of this provider; the name the component factories call {@link #invoke()} by. */
    public final Object provide() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Variant 3 skips every branch below and falls through to the analytics container at the
        // end of the method; any value above 27 reaches the default case and yields the
        // dispatchers.
        int api = this.variant;

        if (api == 0) {
            return Pattern.compile("((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)", 42);
        }
        if (api == 1) {
            // A new filter on each call, ready to be paired with the pattern from variant 0.
            return new UrlTransformFilter();
        }
        if (api == 2) {
            // The static field is read at call time. When it is null, the field's name is passed
            // to Intrinsics.m and then throw null raises a NullPointerException, so the scope must
            // be set first.
            AppComponents precedingScope = io.sentry.config.a_2.b;
            if (precedingScope != null) {
                return precedingScope.settings();
            }
            Intrinsics.m("precedingAppXScope");
            throw null;
        }
        if (api != 3) {
            if (api == 4) {
                AppComponents precedingScope2 = io.sentry.config.a_2.b;
                if (precedingScope2 != null) {
                    return precedingScope2;
                }
                Intrinsics.m("precedingAppXScope");
                throw null;
            }
            if (api == 5) {
                // AppComponent branches follow the same rule for ConfigValue.appXScope: they need
                // it assigned before invoke, or they end in throw null.
                AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
                if (appComponent != null) {
                    // read as the push message dispatcher (AutoUpdateController's daily push)
                    return appComponent.getPushComponent().getChannelRegistry();
                }
                Intrinsics.m("appXScope");
                throw null;
            }
            switch (api) {
                case 6:
                    // Variants 6, 13 and 21 all return the same context() result.
                    AppComponents precedingScope5 = io.sentry.config.a_2.b;
                    if (precedingScope5 != null) {
                        return precedingScope5.context();
                    }
                    Intrinsics.m("precedingAppXScope");
                    throw null;
                case 7:
                    // Built fresh on every call, with no scope lookup.
                    return new SettingsHolder();
                case 8:
                    AppComponent appComponent2 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent2 != null) {
                        // Variants 8 and 24 both return the component itself, not one of its
                        // members.
                        return appComponent2;
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 9:
                    AppComponent appComponent3 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent3 != null) {
                        // Variants 9, 12, 22 and 25 all return getAnalyticsDependencies().
                        return appComponent3.getAnalyticsDependencies();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 10:
                    AppComponent appComponent4 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent4 != null) {
                        return appComponent4.debugParsingHelper();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 11:
                    int i = LearningHubActivity.defaultValue;
                    // The result is Boolean.FALSE, reached only after this static read and the
                    // ScopeRegistry lookup complete; an exception from either propagates instead.
                    ErrorTracker errorTracker = ((DependencyProvider) ScopeRegistry.getInstance().getScoped(DependencyProvider.class)).themeCache;
                    return Boolean.FALSE;
                case 12:
                    AppComponent appComponent5 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent5 != null) {
                        return appComponent5.getAnalyticsDependencies();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 13:
                    AppComponents precedingScope3 = io.sentry.config.a_2.b;
                    if (precedingScope3 != null) {
                        return precedingScope3.context();
                    }
                    Intrinsics.m("precedingAppXScope");
                    throw null;
                case 14:
                    AppComponent appComponent6 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent6 != null) {
                        // Variants 14 and 27 both return router().
                        return appComponent6.router();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 15:
                    AppComponent appComponent7 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent7 != null) {
                        // read by CompositeErrorTracker.logDiskFull as the zenbebex send scope
                        return appComponent7.getZenbebexSendScope();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 16:
                    // Hidden framework method; null when it cannot be reached
                    try {
                        // getDeclaredMethod also finds non-public methods, and setAccessible(true)
                        // lets later calls skip access checks. Any Throwable, such as
                        // NoSuchMethodException or a refused setAccessible, yields null, so
                        // callers must handle a missing method.
                        Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                        declaredMethod.setAccessible(true);
                        return declaredMethod;
                    } catch (Throwable th) {
                        return null;
                    }
                case 17:
                    try {
                        // Reads the shared lazy rather than repeating variant 16, so the
                        // getThreadSession lookup is done once and reused.
                        Method threadSessionMethod = (Method) THREAD_SESSION_METHOD.getValue();
                        if (threadSessionMethod != null) {
                            Class<?> returnType = threadSessionMethod.getReturnType();
                            if (returnType != null) {
                                // Looks up the method on the class that getThreadSession returns;
                                // the parameter types must match exactly, or the lookup throws and
                                // null is returned.
                                return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                            }
                            return null;
                        }
                        return null;
                    } catch (Throwable th2) {
                        return null;
                    }
                case 18:
                    // Splits on a single hyphen, slash or space: for example, "a-b/c d" splits
                    // into four parts, a, b, c and d.
                    return Pattern.compile("[-/ ]");
                case 19:
                    // Kotlin's shared empty read-only map; the two-argument constructor below
                    // always builds this variant.
                    return MapsKt.emptyMap();
                case 20:
                    AppComponent appComponent8 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent8 != null) {
                        return appComponent8.getPushSyncScheduler();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 21:
                    AppComponents precedingScope4 = io.sentry.config.a_2.b;
                    if (precedingScope4 != null) {
                        return precedingScope4.context();
                    }
                    Intrinsics.m("precedingAppXScope");
                    throw null;
                case 22:
                    AppComponent appComponent9 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent9 != null) {
                        return appComponent9.getAnalyticsDependencies();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 23:
                    AppComponent appComponent10 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent10 != null) {
                        // Read as the device component (navigator + analytics) by its one user.
                        return appComponent10.getDeviceComponent();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 24:
                    AppComponent appComponent11 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent11 != null) {
                        return appComponent11;
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 25:
                    AppComponent appComponent12 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent12 != null) {
                        return appComponent12.getAnalyticsDependencies();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 26:
                    AppComponent appComponent13 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent13 != null) {
                        return appComponent13.getAnalyticsComponent();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                case 27:
                    AppComponent appComponent14 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent14 != null) {
                        return appComponent14.router();
                    }
                    Intrinsics.m("appXScope");
                    throw null;
                // Variants 0 to 5 are handled before this switch, so a negative variant also lands
                // here: variant -1 returns the same dispatcherA as 28.
                default:
                    AppComponent appComponent15 = io.sentry.config.ConfigValue.appXScope;
                    if (appComponent15 != null) {
                        // the app's dispatchers: the graph keeps its dispatcher as dispatcherA
                        return appComponent15.dispatcherA;
                    }
                    Intrinsics.m("appXScope");
                    throw null;
            }
        }
        AppComponent appComponent16 = io.sentry.config.ConfigValue.appXScope;
        if (appComponent16 != null) {
            // The device id store reads the app version through the analytics container.
            return appComponent16.getDependencyContainer();
        }
        Intrinsics.m("appXScope");
        throw null;
    }

    /**
     * Always builds the variant-19 supplier, whose invoke returns the empty map.
     */
    public ValueSupplier(CookieStore cookieStore, UserSession sessionData) {
        this.variant = 19;
    }
}
