/*
 * Lazily builds and caches the event-sending pieces of one scope: a work scheduler, an event
 * sender, a preferences store, a file-IO object and a send-worker dispatcher, plus the
 * NetworkConfig they share. Constructor inputs are providers and Android resources. Each getter
 * creates its object on first call and afterwards returns the cached one, most of them through
 * double-checked locking on this instance over volatile fields. Getters call one another: the
 * event sender needs the network scope and the error-scope provider, and the scheduler needs the
 * preferences store. A first access can therefore cascade through several builds, re-entering the
 * same monitor, which Java's intrinsic locks permit.
 */
package app.network2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.analytics4.ZenbebexTracker;
import app.analytics4.ServiceLifecycle;
import app.chatbot.ui.ActionDispatcher;
import app.core.AppServices;
import app.di2.PreferencesProvider;
import app.di2.ServiceProvider;
import app.zenbebex.storage.EventStore;
import app.zenbebex.storage.ServerTimeStorage;
import app.holder.ComponentHolder;
import app.interop.ComponentWrapper;
import app.main.MixedTaskHandler;
import app.sync.LearningToolbarWidget;
import app.tasks3.TaskRunner;
import app.tracking.PddArticleUrlBuilder;
import analytics.zenbebex.send.SendZenbebexEventsScheduler;
import app.analytics6.ErrorTrackerFactory;

import app.questions.PagerHolder;

import io.sentry.hints.i;
import io.sentry.instrumentation.file.d_2;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import com.google.gson.Gson;

import app.network4.NetworkConfig;

import androidx.work.WorkManager;

import cookies.CookieStore;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceContainer {
    public volatile CookieStore cacheStore;
    public final Context context;
    public volatile d_2 fileIO;
    public volatile ActionDispatcher sendWorker;
    public ValueFactory sendWorkerScopeFactory;
    public Gson sentryOptions;
    public final Provider workManagerProvider;
    public final Provider prefsProvider;
    public final Resources resources;
    public final Provider serverTimeOffsetProvider;
    public final Provider eventStorageProvider;
    public final Provider deviceIdManager;
    public final AppServices helper = new AppServices(6);
    public ComponentHolder httpBox;
    public volatile PddArticleUrlBuilder retryPolicy;
    public NetworkConfig networkScope;
    public Boolean debugEnabled;
    public volatile PagerHolder eventSender;
    public volatile ErrorTrackerFactory apiService;
    public volatile MixedTaskHandler preferencesStore;
    public volatile SendZenbebexEventsScheduler workManagerHelper;
    public LazyProvider errorScopeProvider;
    public LazyProvider sendEventsWorkManagerProvider;

    /**
     * The casts in the getters show the real roles of these parameters. The second
     * PreferencesProvider supplies the WorkManager, and the third is the device-id source. The
     * ServiceProvider yields the EventStore, and the TaskRunner yields the ServerTimeStorage.
     */
    public ServiceContainer(Context context, Resources resources, PreferencesProvider preferencesProvider, PreferencesProvider preferencesProvider2, PreferencesProvider preferencesProvider3, ServiceProvider serviceProvider, TaskRunner taskRunner) {
        this.context = context;
        this.resources = resources;
        this.prefsProvider = preferencesProvider;
        this.workManagerProvider = preferencesProvider2;
        this.deviceIdManager = preferencesProvider3;
        this.eventStorageProvider = serviceProvider;
        this.serverTimeOffsetProvider = taskRunner;
    }

    /**
     * Resolves NetworkConfig from ScopeRegistry on first use and keeps it in networkScope. A null
     * registry result throws before anything is cached.
     */
    public final NetworkConfig getNetworkScope() {
        NetworkConfig networkConfig = this.networkScope;
        if (networkConfig != null) {
            return networkConfig;
        }
        this.helper.getClass();
        Component component = ScopeRegistry.get(NetworkConfig.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.networkScope = (NetworkConfig) component;
        return (NetworkConfig) component;
    }

    /**
     * Lazily creates the variant-0 LazyProvider that yields the cached ErrorTrackerFactory. The
     * ZenbebexTracker instances built in this class share this one provider.
     */
    public final Provider getErrorScopeProvider() {
        if (this.errorScopeProvider == null) {
            synchronized (this) {
                if (this.errorScopeProvider == null) {
                    this.errorScopeProvider = new LazyProvider(this, 0);
                }
            }
        }
        return this.errorScopeProvider;
    }

    public final SendZenbebexEventsScheduler getWorkManagerHelper() {
        if (this.workManagerHelper == null) {
            synchronized (this) {
                if (this.workManagerHelper == null) {
                    WorkManager workManagerHandle = (WorkManager) this.workManagerProvider.get();
                    PddArticleUrlBuilder getUrl = new PddArticleUrlBuilder(new ZenbebexTracker(getErrorScopeProvider(), 1));
                    SharedPreferences sharedPreferences = (SharedPreferences) this.prefsProvider.get();
                    // debugEnabled defaults to false when unset and is stored back. The same value
                    // then feeds both the debug flag and the interval chosen below.
                    Boolean bool = this.debugEnabled;
                    if (bool == null) {
                        bool = Boolean.FALSE;
                        this.debugEnabled = bool;
                    }
                    boolean booleanValue = bool.booleanValue();
                    MixedTaskHandler preferencesStore = getPreferencesStore();
                    Boolean bool2 = this.debugEnabled;
                    if (bool2 == null) {
                        bool2 = Boolean.FALSE;
                        this.debugEnabled = bool2;
                    }
                    // The interval is one minute (60000 ms) when debugEnabled is true and five
                    // minutes (300000 ms) otherwise. The 10-second value passed beside it becomes
                    // 10000 ms.
                    long millis = bool2.booleanValue() ? TimeUnit.MINUTES.toMillis(1L) : TimeUnit.MINUTES.toMillis(5L);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    this.workManagerHelper = new SendZenbebexEventsScheduler(workManagerHandle, getUrl, sharedPreferences, booleanValue, preferencesStore, timeUnit.toMillis(10L), millis);
                }
            }
        }
        return this.workManagerHelper;
    }

    public final PagerHolder getEventSender() {
        if (this.eventSender == null) {
            synchronized (this) {
                if (this.eventSender == null) {
                    EventStore eventStore = (EventStore) this.eventStorageProvider.get();
                    PddArticleUrlBuilder getUrl = new PddArticleUrlBuilder(new ZenbebexTracker(getErrorScopeProvider(), 0));
                    Resources resources = this.resources;
                    ServerTimeStorage serverTimeStorage = (ServerTimeStorage) this.serverTimeOffsetProvider.get();
                    // The Gson from i.i() is created once and cached in sentryOptions. The later
                    // read at jsonMapper2 returns that same instance, so the warning handler and
                    // the sender share one Gson.
                    Gson jsonMapper = this.sentryOptions;
                    if (jsonMapper == null) {
                        jsonMapper = i.i();
                        this.sentryOptions = jsonMapper;
                    }
                    ComponentWrapper componentWrapper = new ComponentWrapper(jsonMapper);
                    LearningToolbarWidget warningHandler = new LearningToolbarWidget(resources, serverTimeStorage, componentWrapper);
                    // httpBox is taken from the network scope on first need and then cached here,
                    // so getNetworkScope() may be triggered at this point.
                    ComponentHolder componentHolder = this.httpBox;
                    if (componentHolder == null) {
                        componentHolder = getNetworkScope().httpBox;
                        this.httpBox = componentHolder;
                    }
                    ComponentHolder componentHolder2 = componentHolder;
                    Gson jsonMapper2 = this.sentryOptions;
                    if (jsonMapper2 == null) {
                        jsonMapper2 = i.i();
                        this.sentryOptions = jsonMapper2;
                    }
                    Gson jsonMapper3 = jsonMapper2;
                    // Variant 0 makes ClientFactory build its base client with fixed timeouts and
                    // the config's cookie jar.
                    ClientFactory clientFactory = new ClientFactory(getNetworkScope(), 0);
                    ServiceLifecycle serviceLifecycle = new ServiceLifecycle(this.deviceIdManager);
                    this.eventSender = new PagerHolder(eventStore, getUrl, warningHandler, componentHolder2, jsonMapper3, clientFactory, serviceLifecycle);
                }
            }
        }
        return this.eventSender;
    }

    /**
     * The send worker's component (SendZenbebexEventsWorker resolves it as BannerProvider): the
     * events sender, its error logger and the work scheduler of this scope.
     */
    public final app.ui.banner.BannerProvider getSendWorkerComponent() {
        // retryPolicy is set without taking the lock. Each call returns a new BannerProvider, but
        // it wraps the cached sender, this tracker wrapper and the cached scheduler.
        if (this.retryPolicy == null) {
            this.retryPolicy = new PddArticleUrlBuilder(new ZenbebexTracker(getErrorScopeProvider(), 2));
        }
        // On the first call, getEventSender() and getWorkManagerHelper() may each build their
        // objects here.
        return new app.ui.banner.BannerProvider(getEventSender(), this.retryPolicy, getWorkManagerHelper());
    }

    public final MixedTaskHandler getPreferencesStore() {
        if (this.preferencesStore == null) {
            synchronized (this) {
                if (this.preferencesStore == null) {
                    // SharedPreferences must be non-null. Intrinsics throws on null, so no store
                    // is cached in that case.
                    SharedPreferences sharedPreferences = (SharedPreferences) this.prefsProvider.get();
                    Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
                    this.preferencesStore = new MixedTaskHandler(sharedPreferences);
                }
            }
        }
        return this.preferencesStore;
    }

    public final d_2 getFileIO() {
        if (this.fileIO == null) {
            synchronized (this) {
                if (this.fileIO == null) {
                    // sendEventsWorkManagerProvider is created under a nested lock on the same
                    // monitor, and reentrancy lets the inner synchronized block proceed at once.
                    EventStore eventStore = (EventStore) this.eventStorageProvider.get();
                    if (this.sendEventsWorkManagerProvider == null) {
                        synchronized (this) {
                            if (this.sendEventsWorkManagerProvider == null) {
                                this.sendEventsWorkManagerProvider = new LazyProvider(this, 1);
                            }
                        }
                    }
                    this.fileIO = new d_2(eventStore, 22, this.sendEventsWorkManagerProvider);
                }
            }
        }
        return this.fileIO;
    }

    public final ActionDispatcher getSendWorker() {
        if (this.sendWorker == null) {
            synchronized (this) {
                if (this.sendWorker == null) {
                    // Same nested pattern as above: a ValueFactory with tag 0 wraps this container
                    // and is handed to an ActionDispatcher with tag 5.
                    if (this.sendWorkerScopeFactory == null) {
                        synchronized (this) {
                            if (this.sendWorkerScopeFactory == null) {
                                this.sendWorkerScopeFactory = new ValueFactory(0, this);
                            }
                        }
                    }
                    this.sendWorker = new ActionDispatcher(5, this.sendWorkerScopeFactory);
                }
            }
        }
        return this.sendWorker;
    }
}
