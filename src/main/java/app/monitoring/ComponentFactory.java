/*
 * Builds one of three components on demand, chosen by kind: an ErrorTrackerFactory for kind 0, a
 * NotificationModule wrapping a VersionTracker for kind 1, and a ScreenAnalyticsHolder for any
 * other kind. The constructor fills the four dependency slots with different holder types per
 * kind, and create() casts them back to the types that same kind stored, so the two switches must
 * stay in step. Helpers built in create() receive this factory and read its slots and app later,
 * as DeviceStateProvider does.
 */
package app.monitoring;


import app.images2.AppDatabase;

import app.analytics6.ErrorTracker;
import app.analytics6.ErrorTrackerFactory;
import app.analytics6.LogcatErrorTracker;
import app.core.ProxyHolder;
import app.core.SupportHelpers;
import app.core2.TypedDelegate;
import app.di3.AppDependencies;
import app.di7.ComponentHolder;
import app.dispatch3.DispatchingCallback;
import app.holder.Interceptor;
import app.interop.ComponentWrapper;
import app.interop.HttpClient;
import app.links.ValueSupplier;
import app.main.MixedTaskHandler;
import app.tasks.AppServices;
import app.ui.delegate.ReportWrapper;
import app.ui.theme.AppComponents;
import app.ui.theme.ValueProvider;

import cache.Cache;

import callbacks.Action;

import com.norlavia.android.versiontracker.VersionTracker;
import com.norlavia.android.versiontracker.NotificationModule;

import app.delegates2.Component;
import app.delegates2.ScopeFactory;
import app.delegates2.ScopeRegistry;

import di3.DependencyProvider;

import io.sentry.hints.i;

import app.network4.NetworkConfig;

import app.sync.SharedTaskHolder;

import registry.AppRegistry;

import reporting.ReporterSettings;

import app.di5.AppModule;

import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import app.analytics7.ScreenAnalyticsHolder;

import app.autoupdate.papers.MultiTask;

import store.Store;

public final class ComponentFactory implements ScopeFactory {
    // Selects which component create() builds
    public final int kind;
    public final MixedTaskHandler primaryProvider;
    public final MixedTaskHandler secondaryProvider;
    public final Object primaryLazy;
    public final Object secondaryLazy;
    public final App app;

    /**
     * For kind 1 every slot is a MixedTaskHandler wrapping a class, while kind 2 and the default
     * branch put ValueSupplier objects in the two lazy slots. Only kind 2 calls
     * ScopeRegistry.getInstance() here.
     */
    public ComponentFactory(App app, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.app = app;
                this.primaryProvider = new MixedTaskHandler(AppComponents.class);
                this.secondaryProvider = new MixedTaskHandler(NetworkConfig.class);
                this.primaryLazy = new MixedTaskHandler(DependencyProvider.class);
                this.secondaryLazy = new MixedTaskHandler(ErrorTrackerFactory.class);
                return;
            case 2:
                this.app = app;
                this.primaryProvider = new MixedTaskHandler(ErrorTrackerFactory.class);
                ScopeRegistry.getInstance();
                this.secondaryProvider = new MixedTaskHandler(Store.class);
                this.primaryLazy = new ValueSupplier(22);
                this.secondaryLazy = new ValueSupplier(23);
                return;
            // Kind 0 lands here, so create() case 0 finds AppComponents in primaryProvider and
            // DependencyProvider in secondaryProvider, and DeviceStateProvider finds a
            // ValueSupplier in primaryLazy.
            default:
                this.app = app;
                this.primaryProvider = new MixedTaskHandler(AppComponents.class);
                this.secondaryProvider = new MixedTaskHandler(DependencyProvider.class);
                this.primaryLazy = new ValueSupplier(14);
                this.secondaryLazy = new ValueSupplier(15);
                return;
        }
    }

    @Override
    public final Component create() {
        switch (this.kind) {
            case 0: {
                ValueProvider valueProvider = new ValueProvider(1, this);
                // Both DeviceStateProvider instances hold this factory and read its primaryLazy
                // and app only when their attributes are collected.
                DeviceStateProvider stateProvider = new DeviceStateProvider(this);
                DeviceStateProvider secondStateProvider = new DeviceStateProvider(this);
                MultiTask startupAction = new MultiTask(29, this);
                // The Crashlytics component must be registered in AppRegistry. If it is missing,
                // create() throws a NullPointerException with this message before any reporter is
                // constructed.
                ReportWrapper firebaseCrashlytics = (ReportWrapper) AppRegistry.getInstance().get(ReportWrapper.class);
                if (firebaseCrashlytics == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                ReporterSettings crashlyticsSettings = ((DependencyProvider) this.secondaryProvider.get()).reporterSettings;
                // Constructing CrashlyticsReporter turns crash collection on at once, whereas
                // SentryReporter below starts Sentry only when its init() is called.
                CrashlyticsReporter crashlyticsReporter = new CrashlyticsReporter(firebaseCrashlytics, crashlyticsSettings);
                ReporterSettings sentrySettings = ((DependencyProvider) this.secondaryProvider.get()).reporterSettings;
                ProxyHolder versionCode = ((AppComponents) this.primaryProvider.get()).versionCode;
                // The factory receives the trackers in this order: Crashlytics, then Sentry, then
                // a Logcat tracker.
                ErrorTracker[] trackers = {
                        crashlyticsReporter,
                        new SentryReporter(this.app, sentrySettings, versionCode),
                        new LogcatErrorTracker()
                };
                return new ErrorTrackerFactory(this.app, valueProvider, stateProvider, secondStateProvider, startupAction, trackers);
            }
            case 1: {
                // The endpoint database from NetworkConfig is wrapped in its own MixedTaskHandler,
                // so the API client receives it through a provider.
                AppDatabase endpoint = ((NetworkConfig) this.secondaryProvider.get()).database;
                Action action = new Action(14, this);
                MixedTaskHandler endpointProvider = new MixedTaskHandler(endpoint);
                AppModule requestSettings = new AppModule();
                Cache responseCache = new Cache();
                // The cache pipeline gets a fresh Cache and zero interceptors. The network
                // pipeline combines the app, an HttpClient driven by a DispatchingCallback around
                // the Action, and a BackgroundTaskHelper.
                Interceptor[] interceptors = new Interceptor[0];
                SharedTaskHolder cachePipeline = new SharedTaskHolder(responseCache, interceptors);
                DispatchingCallback callback = new DispatchingCallback(11, action);
                HttpClient httpClient = new HttpClient(this.app, 2, callback);
                BackgroundTaskHelper taskHelper = new BackgroundTaskHelper();
                SharedTaskHolder networkPipeline = new SharedTaskHolder(this.app, httpClient, taskHelper);
                // The name is fully qualified because this file already imports
                // app.di7.ComponentHolder. This app.holder variant joins the endpoint provider,
                // request settings and both pipelines into the client passed to VersionTracker.
                app.holder.ComponentHolder apiClient = new app.holder.ComponentHolder(endpointProvider, requestSettings, cachePipeline, networkPipeline);
                ReporterSettings reporterSettings = ((DependencyProvider) ((MixedTaskHandler) this.primaryLazy).get()).reporterSettings;
                AppServices services = ((AppComponents) this.primaryProvider.get()).errorReporter;
                SupportHelpers helpers = new SupportHelpers();
                // A null errorReporter from AppComponents is replaced by AppServices.getInstance()
                // before it reaches VersionTracker.
                AppServices trackerServices = services == null ? AppServices.getInstance() : services;
                VersionTracker versionTracker = new VersionTracker(this.app, apiClient, trackerServices, helpers);
                return new NotificationModule(versionTracker);
            }
            default: {
                // secondaryLazy.provide() is called twice, once for the navigator and once for the
                // analytics object, and each ComponentHolder getter creates its value at most once
                // per holder. The preferences file "solving" is opened with mode 0, the private
                // mode.
                return new ScreenAnalyticsHolder(
                    ((AppDependencies) ((ValueSupplier) this.primaryLazy).provide()).getAnalyticsComponent(),
                    this.app.getSharedPreferences("solving", 0),
                    new TypedDelegate(4, this),
                    new i(),
                    new ComponentWrapper(10, this),
                    ((ComponentHolder) ((ValueSupplier) this.secondaryLazy).provide()).getNavigator(),
                    ((ComponentHolder) ((ValueSupplier) this.secondaryLazy).provide()).getAnalytics()
                );
            }
        }
    }
}
