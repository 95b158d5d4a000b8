/*
 * Locates push, settings and storage components. Two constructors take preference stores, a JSON
 * codec or context, and a measurement client, and keep them as untyped fields that each accessor
 * casts to the type it needs. Most accessors build their object on first call with double-checked
 * locking on this and return the cached instance afterwards. The volatile fields let a thread
 * outside the lock see an object only once it is fully built. A few getters only delegate to
 * another accessor, and two use synchronized methods with plain fields instead.
 */
package di.component;

import android.content.Context;
import android.content.SharedPreferences;

import app.activity.ErrorCallback;
import app.coroutine.IndexedFunction;
import app.dispatch2.Analytics;
import app.zenbebex.storage.ServerTimeStorage;
import app.fragment.LazyInitAction;
import app.push3.PushComponent;
import app.push3.PushSystem;
import app.settings3.AppPreferences;

import availability.AvailabilityProvider;

import com.google.android.gms.internal.measurement.f3_2;

import component.ComponentProvider;

import app.di8.DashboardLogger;

import app.migration3.PreferenceStore;

import kotlinx.serialization.json.Json;

import storage.JsonPrefsStore;

import kotlin.jvm.internal.Intrinsics;

import pushtoken.HmsTokenProvider;
import pushtoken.TokenStoreModule;

import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import sessiondata.SessionStorage;

import storage.defaults.DefaultAppStore;
import storage.prefs.PrefsStore;

import survey.voc.events.EventTracker;

public final class AppServiceLocator implements PushComponent {
    // The cache fields are shared by the accessors below and may hold different types
    public volatile Object cachedPrefsStore;
    public volatile Object cachedTokenManager;
    public volatile Object cachedSessionStorage;
    public volatile Object cachedSharedPrefsManager;
    public volatile Object cachedNetworkRepository;
    public volatile Object cachedJsonStorage;
    public volatile Object cachedDateStore;
    public volatile Object cachedLocalStorage;
    /**
     * Holds a Json codec from the first constructor and a Context from the second; accessors cast
     * it to whichever type they need.
     */
    public final Object context;
    public final Object defaultAppPrefs;
    public final Object secondaryPrefs;
    public final Object tertiaryPrefs;
    public final Object measurementClient;
    /**
     * Not final: the second constructor leaves it null, and getAvailability may later fill it with
     * a TokenStoreModule.
     */
    public Object hmsPrefs;

    public AppServiceLocator(Json context, SharedPreferences defaultAppPrefs,
            SharedPreferences secondaryPrefs, SharedPreferences tertiaryPrefs, SharedPreferences measurementClient,
            SharedPreferences hmsPrefs) {
        this.context = context;
        this.defaultAppPrefs = defaultAppPrefs;
        this.secondaryPrefs = secondaryPrefs;
        this.tertiaryPrefs = tertiaryPrefs;
        this.measurementClient = measurementClient;
        this.hmsPrefs = hmsPrefs;
    }

    @Override
    public ComponentProvider getSettings() {
        // Double-checked: the unlocked null test skips the lock once the object exists, and the
        // second test inside the lock stops two threads that both saw null from building it twice.
        if (cachedSharedPrefsManager == null) {
            synchronized (this) {
                if (cachedSharedPrefsManager == null) {
                    Context appContext = (Context) context;
                    f3_2 measurement = (f3_2) measurementClient;
                    // errorCallback() locks this again while the lock is already held; Java
                    // monitors are reentrant, so this nested call cannot deadlock.
                    ErrorCallback callback = errorCallback();
                    Intrinsics.checkNotNullParameter(appContext, "context");
                    // Built from the measurement client, the context and the callback fetched
                    // above, so the callback is created first if it is still missing.
                    cachedSharedPrefsManager = new LazyInitAction(measurement, appContext, callback, 1);
                }
            }
        }
        return (LazyInitAction) cachedSharedPrefsManager;
    }

    @Override
    public AvailabilityProvider getAvailability() {
        if (cachedNetworkRepository == null) {
            synchronized (this) {
                if (cachedNetworkRepository == null) {
                    // hmsPrefs is filled lazily with a TokenStoreModule that receives this
                    // locator, then cast back; the nested lock on this is reentrant.
                    if (hmsPrefs == null) {
                        synchronized (this) {
                            if (hmsPrefs == null) {
                                hmsPrefs = new TokenStoreModule(this);
                            }
                        }
                    }
                    TokenStoreModule serviceScopeFactory = (TokenStoreModule) hmsPrefs;
                    Intrinsics.checkNotNullParameter(serviceScopeFactory, "serviceScopeFactory");
                    cachedNetworkRepository = new IndexedFunction(8, serviceScopeFactory);
                }
            }
        }
        return (IndexedFunction) cachedNetworkRepository;
    }

    public ErrorCallback errorCallback() {
        if (cachedPrefsStore == null) {
            synchronized (this) {
                if (cachedPrefsStore == null) {
                    // Caches the object passed as defaultAppPrefs, cast to ErrorCallback, rather
                    // than building a new one.
                    cachedPrefsStore = (ErrorCallback) defaultAppPrefs;
                }
            }
        }
        return (ErrorCallback) cachedPrefsStore;
    }

    public DefaultAppStore defaultAppStore() {
        if (cachedPrefsStore == null) {
            synchronized (this) {
                if (cachedPrefsStore == null) {
                    SharedPreferences prefs = (SharedPreferences) defaultAppPrefs;
                    Intrinsics.checkNotNullParameter(prefs, "defaultAppPrefs");
                    cachedPrefsStore = new DefaultAppStore(prefs);
                }
            }
        }
        return (DefaultAppStore) cachedPrefsStore;
    }

    public HmsTokenProvider hmsTokenProvider() {
        if (cachedTokenManager == null) {
            synchronized (this) {
                if (cachedTokenManager == null) {
                    Context appContext = (Context) context;
                    Intrinsics.checkNotNullParameter(appContext, "context");
                    // The token preferences file is opened in mode 0, MODE_PRIVATE, under its own
                    // name, separate from the preferences passed to the constructors.
                    SharedPreferences sharedPreferences =
                            appContext.getSharedPreferences("last_received_hms_push_token", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    PreferenceStore tokenPrefs = new PreferenceStore(sharedPreferences);
                    cachedTokenManager = new HmsTokenProvider(appContext, tokenPrefs);
                }
            }
        }
        return (HmsTokenProvider) cachedTokenManager;
    }

    public PrefsStore prefsStore() {
        if (cachedTokenManager == null) {
            synchronized (this) {
                if (cachedTokenManager == null) {
                    // Built over the object held in measurementClient, cast to SharedPreferences.
                    SharedPreferences prefs = (SharedPreferences) measurementClient;
                    cachedTokenManager = new PrefsStore(prefs);
                }
            }
        }
        return (PrefsStore) cachedTokenManager;
    }

    /** The date store on the app's default preferences, made once. */
    public launch.DateStore getJsonStorage() {
        if (cachedDateStore == null) {
            synchronized (this) {
                if (cachedDateStore == null) {
                    // Built over defaultAppPrefs; getLastDateVisitedStorage returns this same
                    // object.
                    cachedDateStore = new launch.DateStore((SharedPreferences) defaultAppPrefs);
                }
            }
        }
        return (launch.DateStore) cachedDateStore;
    }

    /** The date the user last opened the app: the launch date store above. */
    public app.visits.LastDateVisitedStorage getLastDateVisitedStorage() {
        return getJsonStorage();
    }

    public JsonPrefsStore jsonPrefsStore() {
        if (cachedJsonStorage == null) {
            synchronized (this) {
                if (cachedJsonStorage == null) {
                    SharedPreferences prefs = (SharedPreferences) defaultAppPrefs;
                    Json json = (Json) context;
                    // Both inputs are null-checked first, so a locator built without them fails
                    // here with an exception naming the missing parameter.
                    Intrinsics.checkNotNullParameter(prefs, "defaultAppPrefs");
                    Intrinsics.checkNotNullParameter(json, "json");
                    cachedJsonStorage = new JsonPrefsStore(prefs, json);
                }
            }
        }
        return (JsonPrefsStore) cachedJsonStorage;
    }

    public Analytics analytics() {
        if (cachedNetworkRepository == null) {
            synchronized (this) {
                if (cachedNetworkRepository == null) {
                    // Uses hmsPrefs cast to SharedPreferences, which the first constructor sets
                    // and getAvailability may replace; a new BackgroundTaskHelper is made for each
                    // Analytics built.
                    SharedPreferences prefs = (SharedPreferences) hmsPrefs;
                    Json json = (Json) context;
                    BackgroundTaskHelper taskHelper = new BackgroundTaskHelper();
                    Intrinsics.checkNotNullParameter(json, "json");
                    cachedNetworkRepository = new Analytics(prefs, json, taskHelper);
                }
            }
        }
        return (Analytics) cachedNetworkRepository;
    }

    public SessionStorage sessionStorage() {
        if (cachedSessionStorage == null) {
            synchronized (this) {
                if (cachedSessionStorage == null) {
                    SharedPreferences prefs = (SharedPreferences) secondaryPrefs;
                    cachedSessionStorage = new SessionStorage(prefs);
                }
            }
        }
        return (SessionStorage) cachedSessionStorage;
    }

    /** The session storage under the name AppComponents reads it by. */
    public SessionStorage getSessionStorage() {
        return sessionStorage();
    }

    public ServerTimeStorage serverTimeStorage() {
        // Same pattern; this is the only accessor that reads cachedLocalStorage and tertiaryPrefs.
        if (cachedLocalStorage == null) {
            synchronized (this) {
                if (cachedLocalStorage == null) {
                    SharedPreferences prefs = (SharedPreferences) tertiaryPrefs;
                    cachedLocalStorage = new ServerTimeStorage(prefs);
                }
            }
        }
        return (ServerTimeStorage) cachedLocalStorage;
    }

    public AppPreferences appPreferences() {
        if (cachedSharedPrefsManager == null) {
            synchronized (this) {
                if (cachedSharedPrefsManager == null) {
                    SharedPreferences prefs = (SharedPreferences) defaultAppPrefs;
                    Intrinsics.checkNotNullParameter(prefs, "defaultAppPrefs");
                    cachedSharedPrefsManager = new AppPreferences(prefs);
                }
            }
        }
        return (AppPreferences) cachedSharedPrefsManager;
    }

    /** Same as {@link #appPreferences()}: the app's shared preferences manager. */
    public AppPreferences getSharedPrefsManager() {
        return appPreferences();
    }

    @Override
    public PushSystem system() {
        if (cachedSessionStorage == null) {
            synchronized (this) {
                if (cachedSessionStorage == null) {
                    // Calls hmsTokenProvider() while holding the same reentrant monitor, then
                    // caches the object it returns a second time as the push system.
                    HmsTokenProvider impl = hmsTokenProvider();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    cachedSessionStorage = impl;
                }
            }
        }
        return (HmsTokenProvider) cachedSessionStorage;
    }

    /**
     * Stores each argument in the untyped field of the same position, so here defaultAppPrefs
     * holds the error callback and the secondary and tertiary fields hold the tracker and logger.
     */
    public AppServiceLocator(Context context, ErrorCallback errorCallback, EventTracker config,
            DashboardLogger eventTracker, f3_2 measurement) {
        this.context = context;
        this.defaultAppPrefs = errorCallback;
        this.secondaryPrefs = config;
        this.tertiaryPrefs = eventTracker;
        this.measurementClient = measurement;
    }

    /** The settings repository over the default app preferences, built on first use. */
    public synchronized settingsstore.SettingsRepository getSettingsRepository() {
        // The field is not volatile, so every call takes the lock on this; the null check inside
        // it builds the repository once.
        if (settingsRepository == null) {
            settingsRepository = new settingsstore.SettingsRepository((SharedPreferences) defaultAppPrefs);
        }
        return settingsRepository;
    }

    /**
     * Public, and written only under the lock in getSettingsRepository; reading it directly can
     * see null before that method has run.
     */
    public settingsstore.SettingsRepository settingsRepository;

    /** The app's file store, built on first use. */
    public synchronized files.FileStore getFileStore() {
        // Same locking as getSettingsRepository; the store takes no arguments.
        if (fileStore == null) {
            fileStore = new files.FileStore();
        }
        return fileStore;
    }

    public files.FileStore fileStore;
}
