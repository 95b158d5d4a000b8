/*
 * Turns an owner object and a kind number into a ScreenHolder for a given host and view group.
 * createHolder switches on kind, casts owner to the component type that kind expects, gathers that
 * component's dependencies and passes them in a fixed positional order to one screen constructor.
 * Kinds 3, 4 and 5 go through private builders; kinds 1, 2 and any unlisted value are built inside
 * the switch; kind 0 runs the code after it. Values reached through the owner's getters are
 * fetched on every call, while the rest come from cache fields filled on first use. A kind paired
 * with the wrong owner type fails at its cast with ClassCastException.
 */
package app.component;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.analytics5.Analytic;
import app.base.DelegateAdapter;
import app.core2.TypedWrapper;
import injection.DependencyProvider;
import app.dispatch2.Analytics;
import app.analytics6.ErrorTracker;
import app.feed.FeedSource;
import app.holders.SourceHolder;
import host.HostComponent;
import app.di4.ServiceLocator;
import dradezo.WebViewRef;
import prompt.PromptState;
import app.provider.MelveVoFragment;
import providers.PublicationsComponent;
import app.result.screen.TrainingResultComponent;
import app.result.di.TrainingResultScreen;
import app.scope.AppComponent;
import app.di11.ComponentScopes;
import screen.HolderFactory;
import screen.ScreenHolder;
import app.search.SelectionPolicy;
import app.shared.SlotHolder;
import introduction2.IntroductionModule;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;
import app.tasks3.TaskRunner;
import app.di2.ResultTracker;

import com.google.android.gms.internal.measurement.f3_2;

/**
 * Builds the screen holder selected by {@code kind}. Each dependency is copied once into
 * the owner's volatile cache field under a double-checked lock before it is read.
 */
public final class ScopeFactory implements HolderFactory {
    /**
     * Selects the builder in createHolder and fixes the runtime type that owner is cast to. Kind 1
     * needs a ServiceLocator, 2 a di.AppComponent, 3 and 0 a ComponentHolder, 4 a ComponentScopes,
     * and 5 an AppComponent. Any other value takes the default branch, which also casts to
     * ComponentHolder.
     */
    public final int kind;
    /**
     * Typed Object because each kind needs a different owner type. It is cast without an
     * instanceof check, and every path dereferences it first, so a null owner throws
     * NullPointerException on the first access.
     */
    public final Object owner;

    /**
     * Does no validation. A kind that does not match the owner's type only shows up when
     * createHolder runs.
     */
    public ScopeFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Reached for kind 3, the kind getRetainedScope gives its ScopeFactory. Each twin is copied in
     * ComponentHolder's field order and then read back into a local for the constructor call.
     */
    private final ScreenHolder createPrimaryHolder(HostComponent hostComponent, ViewGroup viewGroup) {
        ComponentHolder holder = (ComponentHolder) this.owner;
        // The unlocked check keeps the common case, a twin already set, to one volatile read. The
        // second check under the lock lets only one thread copy the value. If appDependencies is
        // null, every call takes the lock again and null is passed on.
        if (holder.dispatcher == null) {
            // Locks the holder itself, the same monitor ComponentHolder's scope getters use. A
            // copy here and the locked part of a scope build there therefore cannot run at the
            // same time.
            synchronized (holder) {
                if (holder.dispatcher == null) {
                    holder.dispatcher = holder.appDependencies;
                }
            }
        }
        // The local is read after the block, not inside it, so a value set by another thread
        // between the two checks is the one used.
        Analytics dispatcher = holder.dispatcher;
        if (holder.preferencesCache == null) {
            synchronized (holder) {
                if (holder.preferencesCache == null) {
                    holder.preferencesCache = holder.coordinator;
                }
            }
        }
        if (holder.navigatorFactory == null) {
            synchronized (holder) {
                if (holder.navigatorFactory == null) {
                    holder.navigatorFactory = holder.sessionFactory;
                }
            }
        }
        // Locals are named after the twin, not the source: navigatorFactory holds the value of
        // sessionFactory, and stateFactory that of timerFactory.
        DependencyProvider navigatorFactory = holder.navigatorFactory;
        if (holder.eventFactory == null) {
            synchronized (holder) {
                if (holder.eventFactory == null) {
                    holder.eventFactory = holder.resourceFactory;
                }
            }
        }
        Analytic eventFactory = holder.eventFactory;
        if (holder.stateFactory == null) {
            synchronized (holder) {
                if (holder.stateFactory == null) {
                    holder.stateFactory = holder.timerFactory;
                }
            }
        }
        DependencyProvider stateFactory = holder.stateFactory;
        if (holder.listenerFactory == null) {
            synchronized (holder) {
                if (holder.listenerFactory == null) {
                    holder.listenerFactory = holder.idFactory;
                }
            }
        }
        DependencyProvider listenerFactory = holder.listenerFactory;
        if (holder.loaderFactory == null) {
            synchronized (holder) {
                if (holder.loaderFactory == null) {
                    holder.loaderFactory = holder.mediaFactory;
                }
            }
        }
        DependencyProvider loaderFactory = holder.loaderFactory;
        if (holder.presenterFactory == null) {
            synchronized (holder) {
                if (holder.presenterFactory == null) {
                    holder.presenterFactory = holder.themeFactory;
                }
            }
        }
        SelectionPolicy presenterFactory = holder.presenterFactory;
        if (holder.routerFactory == null) {
            synchronized (holder) {
                if (holder.routerFactory == null) {
                    holder.routerFactory = holder.imageFactory;
                }
            }
        }
        SourceHolder routerFactory = holder.routerFactory;
        if (holder.clock == null) {
            synchronized (holder) {
                if (holder.clock == null) {
                    holder.clock = holder.scheduler;
                }
            }
        }
        // clock holds scheduler's ResultTracker, not a time source. When adding a dependency,
        // follow the pairing on ComponentHolder's fields rather than the names.
        ResultTracker clock = holder.clock;
        if (holder.analyticsFactory == null) {
            synchronized (holder) {
                if (holder.analyticsFactory == null) {
                    holder.analyticsFactory = holder.logger;
                }
            }
        }
        f3_2 analyticsFactory = holder.analyticsFactory;
        // Arguments are positional after the host and view group. navigatorFactory, stateFactory,
        // listenerFactory and loaderFactory are all DependencyProvider, so swapping two of them
        // compiles but passes the wrong provider.
        return new TrainingResultComponent(hostComponent, viewGroup, dispatcher, navigatorFactory, eventFactory, stateFactory, listenerFactory, loaderFactory, presenterFactory, routerFactory, clock, analyticsFactory);
    }

    /**
     * Reached for kind 4 with a ComponentScopes owner. Each cached field is copied from its plain
     * twin under a lock on the owner, then read back into a local.
     */
    private final ScreenHolder createSecondaryHolder(HostComponent hostComponent, ViewGroup viewGroup) {
        ComponentScopes componentScopes = (ComponentScopes) this.owner;
        if (componentScopes.cachedRepository == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedRepository == null) {
                    componentScopes.cachedRepository = componentScopes.repository;
                }
            }
        }
        // repository is the Analytics argument, copied from ComponentScopes.repository through
        // cachedRepository.
        Analytics repository = componentScopes.cachedRepository;
        if (componentScopes.cachedCoordinator == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedCoordinator == null) {
                    componentScopes.cachedCoordinator = componentScopes.coordinator;
                }
            }
        }
        if (componentScopes.cachedNetworkClient == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedNetworkClient == null) {
                    componentScopes.cachedNetworkClient = componentScopes.networkClient;
                }
            }
        }
        // Written with its package because this file does not import app.di9.JsonConverter.
        app.di9.JsonConverter networkClient = componentScopes.cachedNetworkClient;
        if (componentScopes.cachedActivityScopeProvider == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedActivityScopeProvider == null) {
                    componentScopes.cachedActivityScopeProvider = componentScopes.activityScopeProvider;
                }
            }
        }
        DependencyProvider activityScopeProvider = componentScopes.cachedActivityScopeProvider;
        if (componentScopes.cachedCacheProvider == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedCacheProvider == null) {
                    componentScopes.cachedCacheProvider = componentScopes.cacheProvider;
                }
            }
        }
        Analytic cacheProvider = componentScopes.cachedCacheProvider;
        if (componentScopes.cachedIdFactory == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedIdFactory == null) {
                    componentScopes.cachedIdFactory = componentScopes.idFactory;
                }
            }
        }
        if (componentScopes.cachedSessionProvider == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedSessionProvider == null) {
                    componentScopes.cachedSessionProvider = componentScopes.sessionProvider;
                }
            }
        }
        DependencyProvider sessionProvider = componentScopes.cachedSessionProvider;
        if (componentScopes.cachedFragmentProvider == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedFragmentProvider == null) {
                    componentScopes.cachedFragmentProvider = componentScopes.fragmentProvider;
                }
            }
        }
        DependencyProvider fragmentProvider = componentScopes.cachedFragmentProvider;
        if (componentScopes.cachedSettingsProvider == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedSettingsProvider == null) {
                    componentScopes.cachedSettingsProvider = componentScopes.settingsProvider;
                }
            }
        }
        SourceHolder settingsProvider = componentScopes.cachedSettingsProvider;
        if (componentScopes.cachedAnalyticsTracker == null) {
            synchronized (componentScopes) {
                if (componentScopes.cachedAnalyticsTracker == null) {
                    componentScopes.cachedAnalyticsTracker = componentScopes.analyticsTracker;
                }
            }
        }
        f3_2 analyticsTracker = componentScopes.cachedAnalyticsTracker;
        // The package prefix is required: the simple name TrainingResultComponent already refers
        // to the imported app.result.screen class, which takes twelve arguments rather than the
        // ten used here.
        return new fragment.TrainingResultComponent(hostComponent, viewGroup, repository, networkClient, activityScopeProvider, cacheProvider, sessionProvider, fragmentProvider, settingsProvider, analyticsTracker);
    }

    /**
     * Reached for kind 5 with an app.scope.AppComponent owner. Four values come from getters
     * called on each build, eight come from cache fields filled by the locked copy, and all twelve
     * go to PublicationsComponent in the order they are read.
     */
    private final ScreenHolder createTertiaryHolder(HostComponent hostComponent, ViewGroup viewGroup) {
        AppComponent appComponent = (AppComponent) this.owner;
        // These two getters run before any lock is taken. If one throws, no cache field has been
        // touched on this call.
        SlotHolder cache = appComponent.getCache();
        Analytic analytic = appComponent.getAnalytics();
        if (appComponent.promptStateCache == null) {
            synchronized (appComponent) {
                if (appComponent.promptStateCache == null) {
                    appComponent.promptStateCache = appComponent.promptState1;
                }
            }
        }
        PromptState promptState = appComponent.promptStateCache;
        if (appComponent.serviceHolderCache == null) {
            synchronized (appComponent) {
                if (appComponent.serviceHolderCache == null) {
                    appComponent.serviceHolderCache = appComponent.serviceHolder1;
                }
            }
        }
        ServiceHolder serviceHolder = appComponent.serviceHolderCache;
        if (appComponent.configProviderCache == null) {
            synchronized (appComponent) {
                if (appComponent.configProviderCache == null) {
                    appComponent.configProviderCache = appComponent.configProvider1;
                }
            }
        }
        // promptConfig holds configProvider1's value; flags.FlagProvider is written with its
        // package because this file does not import it.
        flags.FlagProvider promptConfig = appComponent.configProviderCache;
        if (appComponent.preferencesCache == null) {
            synchronized (appComponent) {
                if (appComponent.preferencesCache == null) {
                    appComponent.preferencesCache = appComponent.preferences1;
                }
            }
        }
        SharedPreferences sharedPreferences = appComponent.preferencesCache;
        if (appComponent.taskRunnerCache == null) {
            synchronized (appComponent) {
                if (appComponent.taskRunnerCache == null) {
                    appComponent.taskRunnerCache = appComponent.taskRunner1;
                }
            }
        }
        TaskRunner taskRunner = appComponent.taskRunnerCache;
        // Getter calls sit between the cache copies so that the locals, read top to bottom, match
        // PublicationsComponent's parameter order.
        LearningToolbarWidget learningToolbarWidget = appComponent.getApiLoader();
        if (appComponent.webViewRefCache == null) {
            synchronized (appComponent) {
                if (appComponent.webViewRefCache == null) {
                    appComponent.webViewRefCache = appComponent.webViewRef1;
                }
            }
        }
        WebViewRef webViewRef = appComponent.webViewRefCache;
        // feedSource comes from getPublicationsRepository and is not cached here.
        FeedSource feedSource = appComponent.getPublicationsRepository();
        if (appComponent.resultTrackerCache == null) {
            synchronized (appComponent) {
                if (appComponent.resultTrackerCache == null) {
                    appComponent.resultTrackerCache = appComponent.resultTracker1;
                }
            }
        }
        ResultTracker resultTracker = appComponent.resultTrackerCache;
        if (appComponent.eventLoggerCache == null) {
            synchronized (appComponent) {
                if (appComponent.eventLoggerCache == null) {
                    appComponent.eventLoggerCache = appComponent.eventLogger1;
                }
            }
        }
        f3_2 eventLogger = appComponent.eventLoggerCache;
        // Twelve positional arguments follow the host and view group. The order of the locals
        // above is the only link to the constructor's parameters.
        return new PublicationsComponent(hostComponent, viewGroup, cache, analytic, promptState, serviceHolder, promptConfig, sharedPreferences, taskRunner, learningToolbarWidget, webViewRef, feedSource, resultTracker, eventLogger);
    }

    /**
     * default is written first but only catches values outside 0 to 5, such as 6 from
     * getDefaultScope's factory. Kind 0 has an empty case that leaves the switch. Both of those
     * paths build TrainingResultScreen from a ComponentHolder with the same twelve arguments.
     */
    @Override
    public final ScreenHolder createHolder(HostComponent hostComponent, ViewGroup viewGroup) {
        switch (this.kind) {
            default: {
                // Default branch: the owner must be a ComponentHolder. All eleven twins are filled
                // in field order before the screen is built.
                ComponentHolder holder = (ComponentHolder) this.owner;
                if (holder.dispatcher == null) {
                    synchronized (holder) {
                        if (holder.dispatcher == null) {
                            holder.dispatcher = holder.appDependencies;
                        }
                    }
                }
                Analytics dispatcher = holder.dispatcher;
                if (holder.preferencesCache == null) {
                    synchronized (holder) {
                        if (holder.preferencesCache == null) {
                            holder.preferencesCache = holder.coordinator;
                        }
                    }
                }
                if (holder.navigatorFactory == null) {
                    synchronized (holder) {
                        if (holder.navigatorFactory == null) {
                            holder.navigatorFactory = holder.sessionFactory;
                        }
                    }
                }
                DependencyProvider navigatorFactory = holder.navigatorFactory;
                if (holder.eventFactory == null) {
                    synchronized (holder) {
                        if (holder.eventFactory == null) {
                            holder.eventFactory = holder.resourceFactory;
                        }
                    }
                }
                Analytic eventFactory = holder.eventFactory;
                if (holder.stateFactory == null) {
                    synchronized (holder) {
                        if (holder.stateFactory == null) {
                            holder.stateFactory = holder.timerFactory;
                        }
                    }
                }
                DependencyProvider stateFactory = holder.stateFactory;
                // listenerFactory is filled here but not read into a local; the
                // TrainingResultScreen call below reads it from the holder.
                if (holder.listenerFactory == null) {
                    synchronized (holder) {
                        if (holder.listenerFactory == null) {
                            holder.listenerFactory = holder.idFactory;
                        }
                    }
                }
                if (holder.loaderFactory == null) {
                    synchronized (holder) {
                        if (holder.loaderFactory == null) {
                            holder.loaderFactory = holder.mediaFactory;
                        }
                    }
                }
                DependencyProvider loaderFactory = holder.loaderFactory;
                if (holder.presenterFactory == null) {
                    synchronized (holder) {
                        if (holder.presenterFactory == null) {
                            holder.presenterFactory = holder.themeFactory;
                        }
                    }
                }
                SelectionPolicy presenterFactory = holder.presenterFactory;
                if (holder.routerFactory == null) {
                    synchronized (holder) {
                        if (holder.routerFactory == null) {
                            holder.routerFactory = holder.imageFactory;
                        }
                    }
                }
                SourceHolder routerFactory = holder.routerFactory;
                if (holder.clock == null) {
                    synchronized (holder) {
                        if (holder.clock == null) {
                            holder.clock = holder.scheduler;
                        }
                    }
                }
                // As in createPrimaryHolder, clock is the ResultTracker copied from scheduler.
                ResultTracker clock = holder.clock;
                if (holder.analyticsFactory == null) {
                    synchronized (holder) {
                        if (holder.analyticsFactory == null) {
                            holder.analyticsFactory = holder.logger;
                        }
                    }
                }
                f3_2 analyticsFactory = holder.analyticsFactory;
                // Apart from listenerFactory being read from the holder, this call matches the
                // kind 0 call at the end of the method argument for argument.
                return new TrainingResultScreen(hostComponent, viewGroup, dispatcher, navigatorFactory, eventFactory, stateFactory, holder.listenerFactory, loaderFactory, presenterFactory, routerFactory, clock, analyticsFactory);
            }
            // Kinds 5, 4 and 3 delegate to the private builders. Each builder casts owner itself,
            // so a wrong owner type throws from inside the builder.
            case 5: {
                return this.createTertiaryHolder(hostComponent, viewGroup);
            }
            case 4: {
                return this.createSecondaryHolder(hostComponent, viewGroup);
            }
            case 3: {
                return this.createPrimaryHolder(hostComponent, viewGroup);
            }
            // Kind 2 builds MelveVoFragment from fifteen di.AppComponent caches.
            // cachedCoordinator is filled but not passed.
            case 2: {
                // The theme result scope (di.AppComponent): each volatile copy is filled from the
                // constructor part in the same position.
                di.AppComponent themeComponent = (di.AppComponent) this.owner;
                // di.AppComponent is a different class from the imported app.scope.AppComponent
                // used by kind 5, hence its package prefix. Each cache field here takes a
                // differently named source, for example gson from context and clock from
                // resources, so a new dependency needs both names matched in its own block.
                if (themeComponent.gson == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.gson == null) {
                            themeComponent.gson = themeComponent.context;
                        }
                    }
                }
                Analytics gson = themeComponent.gson;
                if (themeComponent.fragmentScopeProvider == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.fragmentScopeProvider == null) {
                            themeComponent.fragmentScopeProvider = themeComponent.settings;
                        }
                    }
                }
                if (themeComponent.preferences == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.preferences == null) {
                            themeComponent.preferences = themeComponent.keyValueStore;
                        }
                    }
                }
                // preferences is a DependencyProvider filled from keyValueStore.
                DependencyProvider preferences = themeComponent.preferences;
                if (themeComponent.sessionStore == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.sessionStore == null) {
                            themeComponent.sessionStore = themeComponent.crashReporter;
                        }
                    }
                }
                Analytic sessionStore = themeComponent.sessionStore;
                if (themeComponent.cicerone == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.cicerone == null) {
                            themeComponent.cicerone = themeComponent.notifications;
                        }
                    }
                }
                DependencyProvider cicerone = themeComponent.cicerone;
                if (themeComponent.analytics == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.analytics == null) {
                            themeComponent.analytics = themeComponent.billing;
                        }
                    }
                }
                DependencyProvider analytics = themeComponent.analytics;
                if (themeComponent.database == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.database == null) {
                            themeComponent.database = themeComponent.pushService;
                        }
                    }
                }
                DependencyProvider database = themeComponent.database;
                if (themeComponent.locationProvider == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.locationProvider == null) {
                            themeComponent.locationProvider = themeComponent.featureToggles;
                        }
                    }
                }
                SelectionPolicy locationProvider = themeComponent.locationProvider;
                if (themeComponent.clock == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.clock == null) {
                            themeComponent.clock = themeComponent.resources;
                        }
                    }
                }
                // Unlike ComponentHolder's clock, this clock is a DependencyProvider filled from
                // resources. In this branch the ResultTracker is imageLoader.
                DependencyProvider clock = themeComponent.clock;
                if (themeComponent.logger == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.logger == null) {
                            themeComponent.logger = themeComponent.userProfile;
                        }
                    }
                }
                ErrorTracker logger = themeComponent.logger;
                if (themeComponent.networkClient == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.networkClient == null) {
                            themeComponent.networkClient = themeComponent.sharedCache;
                        }
                    }
                }
                // networkClient and navigator are both DelegateAdapter, filled from sharedCache
                // and reporting. Swapping them in the constructor call would compile.
                DelegateAdapter networkClient = themeComponent.networkClient;
                if (themeComponent.httpCache == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.httpCache == null) {
                            themeComponent.httpCache = themeComponent.retryPolicy;
                        }
                    }
                }
                SlotHolder httpCache = themeComponent.httpCache;
                if (themeComponent.eventBus == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.eventBus == null) {
                            themeComponent.eventBus = themeComponent.auth;
                        }
                    }
                }
                SourceHolder eventBus = themeComponent.eventBus;
                if (themeComponent.imageLoader == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.imageLoader == null) {
                            themeComponent.imageLoader = themeComponent.dispatcher;
                        }
                    }
                }
                // imageLoader is the ResultTracker argument, copied from the field named
                // dispatcher.
                ResultTracker imageLoader = themeComponent.imageLoader;
                if (themeComponent.remoteConfig == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.remoteConfig == null) {
                            themeComponent.remoteConfig = themeComponent.session;
                        }
                    }
                }
                f3_2 remoteConfig = themeComponent.remoteConfig;
                if (themeComponent.navigator == null) {
                    synchronized (themeComponent) {
                        if (themeComponent.navigator == null) {
                            themeComponent.navigator = themeComponent.reporting;
                        }
                    }
                }
                DelegateAdapter navigator = themeComponent.navigator;
                // Arguments follow the order the blocks fill them. preferences, cicerone,
                // analytics, database and clock share the DependencyProvider type, so only their
                // position tells them apart.
                return new MelveVoFragment(hostComponent, viewGroup, gson, preferences, sessionStore, cicerone, analytics, database, locationProvider, clock, logger, networkClient, httpCache, eventBus, imageLoader, remoteConfig, navigator);
            }
            // Kind 1 builds the introduction's screen module (introduction2.IntroductionModule, the
            // introduction store's fragment factory) from one getter value and two ServiceLocator caches.
            case 1: {
                // The owner must be a ServiceLocator. getPreferencesStore is called on every build
                // and supplies the Analytics argument.
                ServiceLocator serviceLocator = (ServiceLocator) this.owner;
                Analytics analytics = serviceLocator.getPreferencesStore();
                if (serviceLocator.cachedAppComponent == null) {
                    synchronized (serviceLocator) {
                        if (serviceLocator.cachedAppComponent == null) {
                            serviceLocator.cachedAppComponent = serviceLocator.appComponent;
                        }
                    }
                }
                // typedWrapper takes cachedAppComponent, which was copied from the appComponent
                // field under the lock.
                TypedWrapper typedWrapper = serviceLocator.cachedAppComponent;
                if (serviceLocator.cachedAnalytics == null) {
                    synchronized (serviceLocator) {
                        if (serviceLocator.cachedAnalytics == null) {
                            serviceLocator.cachedAnalytics = serviceLocator.analytics;
                        }
                    }
                }
                Analytic analytic = serviceLocator.cachedAnalytics;
                // Only five arguments: host, view group, the getter value and the two cached
                // values.
                return new IntroductionModule(hostComponent, viewGroup, analytics, typedWrapper, analytic);
            }
            // An empty case with no statement. Kind 0 falls out of the switch into the code below.
            // Every other case returns, so only kind 0 reaches that code.
            case 0: 
        }
        // The kind 0 path is the same as createPrimaryHolder, but it builds
        // the training result page (TrainingResultScreen) for the mistakes result scope.
        ComponentHolder holder = (ComponentHolder) this.owner;
        // getLaunchScope's ScopeFactory(0, this) is one route here, and its owner is that
        // ComponentHolder.
        if (holder.dispatcher == null) {
            synchronized (holder) {
                if (holder.dispatcher == null) {
                    holder.dispatcher = holder.appDependencies;
                }
            }
        }
        Analytics dispatcher = holder.dispatcher;
        if (holder.preferencesCache == null) {
            synchronized (holder) {
                if (holder.preferencesCache == null) {
                    holder.preferencesCache = holder.coordinator;
                }
            }
        }
        if (holder.navigatorFactory == null) {
            synchronized (holder) {
                if (holder.navigatorFactory == null) {
                    holder.navigatorFactory = holder.sessionFactory;
                }
            }
        }
        DependencyProvider navigatorFactory = holder.navigatorFactory;
        if (holder.eventFactory == null) {
            synchronized (holder) {
                if (holder.eventFactory == null) {
                    holder.eventFactory = holder.resourceFactory;
                }
            }
        }
        Analytic eventFactory = holder.eventFactory;
        if (holder.stateFactory == null) {
            synchronized (holder) {
                if (holder.stateFactory == null) {
                    holder.stateFactory = holder.timerFactory;
                }
            }
        }
        DependencyProvider stateFactory = holder.stateFactory;
        // Here listenerFactory is read into a local, unlike in the default branch. Once the twin
        // is set, both give the same value.
        if (holder.listenerFactory == null) {
            synchronized (holder) {
                if (holder.listenerFactory == null) {
                    holder.listenerFactory = holder.idFactory;
                }
            }
        }
        DependencyProvider listenerFactory = holder.listenerFactory;
        if (holder.loaderFactory == null) {
            synchronized (holder) {
                if (holder.loaderFactory == null) {
                    holder.loaderFactory = holder.mediaFactory;
                }
            }
        }
        DependencyProvider loaderFactory = holder.loaderFactory;
        if (holder.presenterFactory == null) {
            synchronized (holder) {
                if (holder.presenterFactory == null) {
                    holder.presenterFactory = holder.themeFactory;
                }
            }
        }
        SelectionPolicy presenterFactory = holder.presenterFactory;
        if (holder.routerFactory == null) {
            synchronized (holder) {
                if (holder.routerFactory == null) {
                    holder.routerFactory = holder.imageFactory;
                }
            }
        }
        SourceHolder routerFactory = holder.routerFactory;
        // If scheduler is null, clock stays null, the lock is taken on every build, and null is
        // passed as the ResultTracker.
        if (holder.clock == null) {
            synchronized (holder) {
                if (holder.clock == null) {
                    holder.clock = holder.scheduler;
                }
            }
        }
        ResultTracker clock = holder.clock;
        if (holder.analyticsFactory == null) {
            synchronized (holder) {
                if (holder.analyticsFactory == null) {
                    holder.analyticsFactory = holder.logger;
                }
            }
        }
        f3_2 analyticsFactory = holder.analyticsFactory;
        // training.TrainingResultComponent (the same twelve parts in the same order) stood for the
        // training result page TrainingResultScreen.
        return new TrainingResultScreen(hostComponent, viewGroup, dispatcher, navigatorFactory, eventFactory, stateFactory, listenerFactory, loaderFactory, presenterFactory, routerFactory, clock, analyticsFactory);
    }
}
