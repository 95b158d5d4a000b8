/*
 * Turns a numeric id and a scope object into the screen view for that id. The create method
 * switches on factoryId, casts component to the scope type that id expects, and either builds the
 * view inline or hands off to a private helper for the larger screens (ids 5, 6, 8, 10, 12 and
 * 14). Each dependency the view needs is read from a field on the scope. When that field is still
 * null it is filled under a lock on the scope, by copying a provided field, resolving another
 * scope from ScopeRegistry or constructing an object, so later calls and other readers of the
 * scope reuse it. The host from the ScreenContext is also cast to the activity type the view
 * takes, so a factoryId paired with the wrong scope or host fails with ClassCastException when
 * create runs, not at construction.
 */
package app.component;

import async.AsyncTaskChain;

import android.content.SharedPreferences;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import com.google.android.gms.internal.measurement.f3_2;

import support.ModeOption;
import app.core.SupportHelpers;

import mainview.MainScopeFactory;

import store.OffersStore;
import store.ProfileStore;

import messaging.MessageCenter;

import usage.UsageLimiter;

/**
 * Builds the screen view for a component; each dependency is cached on its component
 * the first time it is needed, with a double-checked lock on the component.
 */
public final class ComponentFactory implements screens.ScreenData<navigation.ScreenContext, screen.ScreenView> {
    /**
     * Selects the branch in create: 0 to 14 each have a case, and every other value, negatives
     * included, falls to the default branch, which expects an injection2.DependencyContainer.
     */
    public final int factoryId;

    /**
     * Kept as Object and cast again in each branch, so its runtime type must be the one the
     * factoryId's branch casts to; the same object keeps the dependencies cached by earlier create
     * calls.
     */
    public final Object component;

    /**
     * Stores both values without checking them. A mismatched id and component, or a null
     * component, shows up only when create runs: a null passes the cast, and then the first field
     * read or getClass call throws NullPointerException.
     */
    public ComponentFactory(int factoryId, Object component) {
        this.factoryId = factoryId;
        this.component = component;
    }

    /**
     * Builds the view for factoryId 5: an AlbumPickerComponent over the host activity. Analytic,
     * switch holder and error listener are cached on the media.Dependencies scope, and the support
     * helpers come from its getter on each call.
     */
    private final screen.ScreenView createHttpModule(navigation.ScreenContext screenContext) {
        media.Dependencies dependencies = (media.Dependencies) component;
        // Called before any lock is taken and not stored on the scope here, so each create call
        // asks the scope again.
        SupportHelpers supportHelpers = dependencies.getSupportHelpers();
        // The outer check lets later calls skip the lock once the field is set. The inner check,
        // under the scope's monitor, stops a thread that waited on the lock from writing again
        // after another thread filled the field. If providedAnalytic is null, the field stays
        // null, this block runs on every call and null reaches the view.
        if (dependencies.analytic == null) {
            synchronized (dependencies) {
                if (dependencies.analytic == null) {
                    dependencies.analytic = dependencies.providedAnalytic;
                }
            }
        }
        app.analytics5.Analytic analytic = dependencies.analytic;
        if (dependencies.switchHolder == null) {
            synchronized (dependencies) {
                if (dependencies.switchHolder == null) {
                    dependencies.switchHolder = dependencies.providedSwitchHolder;
                }
            }
        }
        app.dispatch2.SwitchHolder switchHolder = dependencies.switchHolder;
        if (dependencies.errorListener == null) {
            synchronized (dependencies) {
                if (dependencies.errorListener == null) {
                    dependencies.errorListener = dependencies.providedErrorListener;
                }
            }
        }
        injection2.ErrorListener errorListener = dependencies.errorListener;
        // The host is cast to app.base.BaseActivity. A ScreenContext whose host is some other type
        // throws ClassCastException here, after the three fields have already been cached on the
        // scope.
        return new album.picker.AlbumPickerComponent(supportHelpers, (app.base.BaseActivity) screenContext.host, analytic, switchHolder, errorListener);
    }

    /**
     * Builds the view for factoryId 6: a QuizScreenComponent over the host activity, from
     * dependencies cached on an app.di9.ActivityScopeHolder. One of them, the connectivity
     * checker, is assembled here on first use.
     */
    private final screen.ScreenView createContentModule(navigation.ScreenContext screenContext) {
        app.di9.ActivityScopeHolder contentComponent = (app.di9.ActivityScopeHolder) component;
        // Same double-checked fill as in the other helpers: the field is copied from
        // analyticsContainer once, and it stays null, rechecked on every call, for as long as
        // analyticsContainer is null.
        if (contentComponent.analytic == null) {
            synchronized (contentComponent) {
                if (contentComponent.analytic == null) {
                    contentComponent.analytic = contentComponent.analyticsContainer;
                }
            }
        }
        app.analytics5.Analytic analytic = contentComponent.analytic;
        if (contentComponent.componentHolderInstance == null) {
            synchronized (contentComponent) {
                if (contentComponent.componentHolderInstance == null) {
                    contentComponent.componentHolderInstance = contentComponent.firstComponentHolder;
                }
            }
        }
        // Copied from firstComponentHolder; this holder is the one passed to QuizScreenComponent
        // below.
        app.holder.ComponentHolder httpBox = contentComponent.componentHolderInstance;
        if (contentComponent.appServicesInstance == null) {
            synchronized (contentComponent) {
                if (contentComponent.appServicesInstance == null) {
                    contentComponent.appServicesInstance = contentComponent.appServices;
                }
            }
        }
        app.tasks.AppServices backgroundDispatcher = contentComponent.appServicesInstance;
        if (contentComponent.slotHolderInstance == null) {
            synchronized (contentComponent) {
                if (contentComponent.slotHolderInstance == null) {
                    contentComponent.slotHolderInstance = contentComponent.slotHolder;
                }
            }
        }
        app.shared.SlotHolder slotHolder = contentComponent.slotHolderInstance;
        // Unlike the plain copies around it, this fill constructs objects, so the inner check
        // matters. Two threads that pass the outer check together take the lock in turn; only the
        // first builds and stores a checker, and the second finds the field set and builds
        // nothing.
        if (contentComponent.connectivityChecker == null) {
            synchronized (contentComponent) {
                if (contentComponent.connectivityChecker == null) {
                    kotlinx.serialization.json.Json json = contentComponent.json;
                    // This uses httpBox14, a different field from the httpBox cached above; the
                    // checker does not get the holder that is handed to QuizScreenComponent.
                    app.holder.ComponentHolder httpBox14 = contentComponent.secondComponentHolder;
                    app.sync3.PurchaseHolder remoteValuesProvider = contentComponent.purchaseHolder;
                    // The parser and result checker are created inside the lock and held only by
                    // locals here. They reach the stored checker through the response mapper built
                    // next.
                    app.profile.JsonBodyParser jsonBodyParser = new app.profile.JsonBodyParser(json, 1);
                    app.net.result.ResultChecker parserConfig = new app.net.result.ResultChecker(0);
                    // The mapper combines the JSON body parser and the result checker. The mapper,
                    // the mode option, the scope's json and its time measurer all go into the one
                    // checker.
                    network.response.ResponseMapper responseParser = new network.response.ResponseMapper(jsonBodyParser, parserConfig, 0);
                    ModeOption modeOption = new ModeOption(12);
                    app.themes.TaskTimeMeasurer taskTimeMeasurer = contentComponent.taskTimeMeasurer;
                    // The field is assigned only after all six arguments are in hand. If any
                    // constructor above throws, the field stays null and the next call tries the
                    // whole build again.
                    contentComponent.connectivityChecker = new app.queue.ConnectivityChecker(json, httpBox14, remoteValuesProvider, responseParser, modeOption, taskTimeMeasurer);
                }
            }
        }
        // Read outside the lock; on later calls this is the checker stored by whichever call
        // filled the field first.
        app.queue.ConnectivityChecker connectivityChecker = contentComponent.connectivityChecker;
        // resultTrackerInstance is cached but not passed to QuizScreenComponent; the call only fills
        // the field for later readers of this component.
        if (contentComponent.resultTrackerInstance == null) {
            synchronized (contentComponent) {
                if (contentComponent.resultTrackerInstance == null) {
                    contentComponent.resultTrackerInstance = contentComponent.resultTracker;
                }
            }
        }
        // Argument order follows QuizScreenComponent's constructor. The host is cast to
        // app.base.BaseActivity and throws ClassCastException for any other host type.
        return new app.quiz.QuizScreenComponent((app.base.BaseActivity) screenContext.host, analytic, httpBox, backgroundDispatcher, slotHolder, connectivityChecker);
    }

    /**
     * Reached for factoryId 8. LazyScope keeps untyped slots, and the cast on each read sets what
     * the slot must hold for this id: secondInstance a SupportHelpers, cachedValue the crop
     * scope's ExceptionHandler (the key of its LazyHolder).
     */
    private final screen.ScreenView createAnalyticsModule(navigation.ScreenContext screenContext) {
        lazyscope.LazyScope lazyScope = (lazyscope.LazyScope) component;
        // The cast is applied before the null comparison. Casting null succeeds, so an empty slot
        // takes the fill path, and only a non-null slot holding some other type throws
        // ClassCastException.
        if ((SupportHelpers) lazyScope.secondInstance == null) {
            synchronized (lazyScope) {
                if ((SupportHelpers) lazyScope.secondInstance == null) {
                    // A new SupportHelpers is made only while the lock is held, so this code
                    // stores at most one instance in the slot even when several threads arrive
                    // together; later calls reuse it.
                    lazyScope.secondInstance = new SupportHelpers();
                }
            }
        }
        SupportHelpers supportHelpers = (SupportHelpers) lazyScope.secondInstance;
        // factoryId 2 fills this same slot with an Analytic. If one LazyScope serves both ids,
        // whichever id runs second finds a non-null value of the wrong type here and throws
        // ClassCastException.
        if ((handlers.ExceptionHandler) lazyScope.cachedValue == null) {
            synchronized (lazyScope) {
                if ((handlers.ExceptionHandler) lazyScope.cachedValue == null) {
                    // providedValue is cast before it is stored, so a provided value of the wrong
                    // type fails here and leaves the slot empty for the next attempt.
                    lazyScope.cachedValue = (handlers.ExceptionHandler) lazyScope.providedValue;
                }
            }
        }
        handlers.ExceptionHandler appDispatcher = (handlers.ExceptionHandler) lazyScope.cachedValue;
        // The host is cast to app.base.BaseActivity; the support helpers and the handler come from
        // the two slots filled above.
        return new app.crop.CropComponent(supportHelpers, (app.base.BaseActivity) screenContext.host, appDispatcher);
    }

    /**
     * Builds the view for factoryId 10: a GalleryDialogComponent over the host, cast to
     * activity.ActivityComponent. It uses the same three cached media.Dependencies fields as
     * factoryId 5, plus a data source.
     */
    private final screen.ScreenView createDataModule(navigation.ScreenContext screenContext) {
        // Shares its cached fields with createHttpModule. If the same scope serves ids 5 and 10,
        // whichever runs first fills analytic, switchHolder and errorListener for both.
        media.Dependencies dependencies = (media.Dependencies) component;
        if (dependencies.analytic == null) {
            synchronized (dependencies) {
                if (dependencies.analytic == null) {
                    dependencies.analytic = dependencies.providedAnalytic;
                }
            }
        }
        app.analytics5.Analytic analytic = dependencies.analytic;
        if (dependencies.switchHolder == null) {
            synchronized (dependencies) {
                if (dependencies.switchHolder == null) {
                    dependencies.switchHolder = dependencies.providedSwitchHolder;
                }
            }
        }
        app.dispatch2.SwitchHolder switchHolder = dependencies.switchHolder;
        // Taken from the getter on every call, between the cached reads, and not stored on the
        // scope here.
        data.DataSource dataSource = dependencies.getDataSource();
        if (dependencies.errorListener == null) {
            synchronized (dependencies) {
                if (dependencies.errorListener == null) {
                    dependencies.errorListener = dependencies.providedErrorListener;
                }
            }
        }
        injection2.ErrorListener errorListener = dependencies.errorListener;
        // The camera result preview's component (CameraResultPreviewActivity): built over the host
        // activity, its environment.
        return new gallerydialog.GalleryDialogComponent((activity.ActivityComponent) screenContext.host, analytic, switchHolder, dataSource, errorListener);
    }

    /**
     * Builds the view for factoryId 12: a MainScopeFactory given the screen context and every
     * dependency gathered below from a main.MainComponent. Most come from the same double-checked
     * fill that copies a provided field. A few are resolved from other scopes through
     * ScopeRegistry or built from scope values, and some come from getters on every call. The
     * fills run in the order written, all under the single monitor of mainComponent.
     */
    private final screen.ScreenView createMainModule(navigation.ScreenContext screenContext) {
        main.MainComponent mainComponent = (main.MainComponent) component;
        if (mainComponent.offersStore == null) {
            synchronized (mainComponent) {
                if (mainComponent.offersStore == null) {
                    mainComponent.offersStore = mainComponent.providedOffersStore;
                }
            }
        }
        OffersStore offersStore = mainComponent.offersStore;
        if (mainComponent.workDispatcher == null) {
            synchronized (mainComponent) {
                if (mainComponent.workDispatcher == null) {
                    mainComponent.workDispatcher = mainComponent.providedWorkDispatcher;
                }
            }
        }
        threading.BackgroundDispatcher workDispatcher = mainComponent.workDispatcher;
        if (mainComponent.jobScheduler == null) {
            synchronized (mainComponent) {
                if (mainComponent.jobScheduler == null) {
                    mainComponent.jobScheduler = mainComponent.providedJobScheduler;
                }
            }
        }
        com.norlavia.android.comments.chat.data.pending.JobScheduler jobScheduler = mainComponent.jobScheduler;
        if (mainComponent.jobTracker == null) {
            synchronized (mainComponent) {
                if (mainComponent.jobTracker == null) {
                    mainComponent.jobTracker = mainComponent.providedJobTracker;
                }
            }
        }
        scheduling.JobTracker jobTracker = mainComponent.jobTracker;
        if (mainComponent.feedbackSender == null) {
            synchronized (mainComponent) {
                if (mainComponent.feedbackSender == null) {
                    mainComponent.feedbackSender = mainComponent.providedFeedbackSender;
                }
            }
        }
        feedback.FeedbackSender feedbackSender = mainComponent.feedbackSender;
        if (mainComponent.profileStore == null) {
            synchronized (mainComponent) {
                if (mainComponent.profileStore == null) {
                    mainComponent.profileStore = mainComponent.providedProfileStore;
                }
            }
        }
        ProfileStore profileStore = mainComponent.profileStore;
        if (mainComponent.dialogFactory == null) {
            synchronized (mainComponent) {
                if (mainComponent.dialogFactory == null) {
                    mainComponent.dialogFactory = mainComponent.providedDialogFactory;
                }
            }
        }
        store.DialogFactory dialogFactory = mainComponent.dialogFactory;
        if (mainComponent.asyncTaskChain == null) {
            synchronized (mainComponent) {
                if (mainComponent.asyncTaskChain == null) {
                    mainComponent.asyncTaskChain = mainComponent.providedAsyncTaskChain;
                }
            }
        }
        AsyncTaskChain asyncTaskChain = mainComponent.asyncTaskChain;
        if (mainComponent.router == null) {
            synchronized (mainComponent) {
                if (mainComponent.router == null) {
                    mainComponent.router = mainComponent.providedRouter;
                }
            }
        }
        app.recommendations.Router router = mainComponent.router;
        if (mainComponent.httpBox == null) {
            synchronized (mainComponent) {
                if (mainComponent.httpBox == null) {
                    mainComponent.httpBox = mainComponent.providedHttpBox;
                }
            }
        }
        http.HttpBox httpBox = mainComponent.httpBox;
        // Comes from the getter on each call. It is a separate value from
        // profileCategoryInteractor below, which is taken from the ProfileComponent.
        category.CategoryInteractor categoryInteractor = mainComponent.getCategoryInteractor();
        if (mainComponent.preloadedService == null) {
            synchronized (mainComponent) {
                if (mainComponent.preloadedService == null) {
                    mainComponent.preloadedService = mainComponent.providedPreloadedService;
                }
            }
        }
        if (mainComponent.bannerLoader == null) {
            synchronized (mainComponent) {
                if (mainComponent.bannerLoader == null) {
                    mainComponent.bannerLoader = mainComponent.providedBannerLoader;
                }
            }
        }
        dashboard.BannerLoader bannerLoader = mainComponent.bannerLoader;
        if (mainComponent.imageLoader == null) {
            synchronized (mainComponent) {
                if (mainComponent.imageLoader == null) {
                    mainComponent.imageLoader = mainComponent.providedImageLoader;
                }
            }
        }
        images.ImageLoader imageLoader = mainComponent.imageLoader;
        if (mainComponent.categoryInteractor == null) {
            synchronized (mainComponent) {
                if (mainComponent.categoryInteractor == null) {
                    // profileComponent is itself cached on mainComponent. Whichever of this fill
                    // and the profileSwitchHolder fill runs first resolves it from ScopeRegistry,
                    // and the other reuses it.
                    app.profile.ProfileComponent profileComponent = mainComponent.profileComponent;
                    if (profileComponent == null) {
                        // If the registry returns null, the field read two lines down throws
                        // NullPointerException and no category interactor is cached.
                        profileComponent = (app.profile.ProfileComponent) app.delegates2.ScopeRegistry.resolve(app.profile.ProfileComponent.class);
                        mainComponent.profileComponent = profileComponent;
                    }
                    mainComponent.categoryInteractor = profileComponent.categoryInteractor;
                }
            }
        }
        // Passed as the profile's category interactor, alongside the getter-supplied
        // categoryInteractor. Both have the same type, so the compiler does not check their order
        // in the call below.
        category.CategoryInteractor profileCategoryInteractor = mainComponent.categoryInteractor;
        if (mainComponent.analytic == null) {
            synchronized (mainComponent) {
                if (mainComponent.analytic == null) {
                    mainComponent.analytic = mainComponent.providedAnalytic;
                }
            }
        }
        app.analytics5.Analytic analytic = mainComponent.analytic;
        if (mainComponent.sessionManager == null) {
            synchronized (mainComponent) {
                if (mainComponent.sessionManager == null) {
                    // The mode scope is fetched only while the session manager is missing. It is
                    // fetched again in each later fill that needs it rather than kept in a local.
                    mode.ModeScope modeScope = mainComponent.getModeScope();
                    mainComponent.sessionManager = modeScope.getSessionManager();
                }
            }
        }
        session.SessionManager sessionManager = mainComponent.sessionManager;
        if (mainComponent.themeController == null) {
            synchronized (mainComponent) {
                if (mainComponent.themeController == null) {
                    mode.ModeScope modeScope = mainComponent.getModeScope();
                    // Takes the value from the mode scope's lazy holder and casts it to
                    // ThemeController; the holder is read only on the first fill.
                    mainComponent.themeController = (theme.ThemeController) modeScope.themeControllerLazy.getValue();
                }
            }
        }
        theme.ThemeController themeController = mainComponent.themeController;
        if (mainComponent.historyRepository == null) {
            synchronized (mainComponent) {
                if (mainComponent.historyRepository == null) {
                    mainComponent.historyRepository = mainComponent.providedHistoryRepository;
                }
            }
        }
        history.HistoryRepository historyRepository = mainComponent.historyRepository;
        if (mainComponent.sharedPreferences == null) {
            synchronized (mainComponent) {
                if (mainComponent.sharedPreferences == null) {
                    // Like the mode scope, the app scope is fetched inside each fill that needs
                    // it: here, and again for measurementClient and timeSource.
                    scopes.AppScope appScope = mainComponent.getAppScope();
                    mainComponent.sharedPreferences = appScope.sharedPreferences;
                }
            }
        }
        SharedPreferences sharedPreferences = mainComponent.sharedPreferences;
        if (mainComponent.usageCounter == null) {
            synchronized (mainComponent) {
                if (mainComponent.usageCounter == null) {
                    mode.ModeScope modeScope = mainComponent.getModeScope();
                    mainComponent.usageCounter = (usage.UsageCounter) modeScope.usageCounterLazy.getValue();
                }
            }
        }
        if (mainComponent.dbDispatcher == null) {
            synchronized (mainComponent) {
                if (mainComponent.dbDispatcher == null) {
                    // Copied from dbBg, a separate field from bg below. Both are
                    // BackgroundDispatchers, as is workDispatcher, so the three can be swapped in
                    // the call below without a compile error.
                    threading.BackgroundDispatcher dbBg = mainComponent.dbBg;
                    mainComponent.dbDispatcher = dbBg;
                }
            }
        }
        threading.BackgroundDispatcher dbDispatcher = mainComponent.dbDispatcher;
        if (mainComponent.bgDispatcher == null) {
            synchronized (mainComponent) {
                if (mainComponent.bgDispatcher == null) {
                    threading.BackgroundDispatcher bg = mainComponent.bg;
                    mainComponent.bgDispatcher = bg;
                }
            }
        }
        threading.BackgroundDispatcher bgDispatcher = mainComponent.bgDispatcher;
        if (mainComponent.measurementClient == null) {
            synchronized (mainComponent) {
                if (mainComponent.measurementClient == null) {
                    scopes.AppScope appScope = mainComponent.getAppScope();
                    mainComponent.measurementClient = appScope.measurementClient;
                }
            }
        }
        f3_2 measurementClient = mainComponent.measurementClient;
        if (mainComponent.timeSource == null) {
            synchronized (mainComponent) {
                if (mainComponent.timeSource == null) {
                    scopes.AppScope appScope = mainComponent.getAppScope();
                    mainComponent.timeSource = appScope.timeSource;
                }
            }
        }
        timing.TimeSource timeSource = mainComponent.timeSource;
        if (mainComponent.profileSwitchHolder == null) {
            synchronized (mainComponent) {
                if (mainComponent.profileSwitchHolder == null) {
                    app.profile.ProfileComponent profileComponent = mainComponent.profileComponent;
                    if (profileComponent == null) {
                        profileComponent = (app.profile.ProfileComponent) app.delegates2.ScopeRegistry.resolve(app.profile.ProfileComponent.class);
                        mainComponent.profileComponent = profileComponent;
                    }
                    mainComponent.profileSwitchHolder = profileComponent.switchHolder;
                }
            }
        }
        app.dispatch2.SwitchHolder profileSwitchHolder = mainComponent.profileSwitchHolder;
        if (mainComponent.preloadedResource == null) {
            synchronized (mainComponent) {
                if (mainComponent.preloadedResource == null) {
                    mainComponent.preloadedResource = mainComponent.providedPreloadedResource;
                }
            }
        }
        if (mainComponent.slotHolder == null) {
            synchronized (mainComponent) {
                if (mainComponent.slotHolder == null) {
                    mainComponent.slotHolder = mainComponent.providedSlotHolder;
                }
            }
        }
        app.shared.SlotHolder slotHolder = mainComponent.slotHolder;
        if (mainComponent.notificationManager == null) {
            synchronized (mainComponent) {
                if (mainComponent.notificationManager == null) {
                    mainComponent.notificationManager = mainComponent.providedNotificationManager;
                }
            }
        }
        AlrevioNotificationManager manager = mainComponent.notificationManager;
        if (mainComponent.billingComponent == null) {
            synchronized (mainComponent) {
                if (mainComponent.billingComponent == null) {
                    // Resolved from ScopeRegistry rather than copied from a provided field. If the
                    // registry returns null, the field stays null and the lookup repeats on each
                    // call.
                    mainComponent.billingComponent = (billing.BillingComponent) app.delegates2.ScopeRegistry.resolve(billing.BillingComponent.class);
                }
            }
        }
        billing.BillingComponent billingComponent = mainComponent.billingComponent;
        // Not cached here: getJson is called on every call, and again when the connectivity
        // checker is first built.
        serialization.JsonFormat json = mainComponent.getJson();
        if (mainComponent.stringResolver == null) {
            synchronized (mainComponent) {
                if (mainComponent.stringResolver == null) {
                    mainComponent.stringResolver = mainComponent.providedStringResolver;
                }
            }
        }
        localization.StringResolver stringResolver = mainComponent.stringResolver;
        if (mainComponent.planRepository == null) {
            synchronized (mainComponent) {
                if (mainComponent.planRepository == null) {
                    mainComponent.planRepository = mainComponent.providedPlanRepository;
                }
            }
        }
        lessonplan.PlanRepository planRepository = mainComponent.planRepository;
        if (mainComponent.geoBannerStore == null) {
            synchronized (mainComponent) {
                if (mainComponent.geoBannerStore == null) {
                    // The remote config is read only on the first fill; appRemoteConfig below is
                    // read from the getter on each call.
                    config.AppRemoteConfig remoteConfig = mainComponent.getAppRemoteConfig();
                    // Built under the lock, so only one store is kept. It is a different object
                    // from secondaryGeoBannerStore, which is copied from providedGeoBannerStore
                    // further down.
                    mainComponent.geoBannerStore = new geobanner.GeoBannerStore(remoteConfig);
                }
            }
        }
        geobanner.GeoBannerStore geoBannerStore = mainComponent.geoBannerStore;
        if (mainComponent.usageLimiter == null) {
            synchronized (mainComponent) {
                if (mainComponent.usageLimiter == null) {
                    limits.LimitSettings limitSettings = mainComponent.limitSettings;
                    // Built from the scope's limitSettings on first use; the same limiter is
                    // reused by every later call.
                    mainComponent.usageLimiter = new UsageLimiter(limitSettings);
                }
            }
        }
        UsageLimiter usageLimiter = mainComponent.usageLimiter;
        config.AppRemoteConfig appRemoteConfig = mainComponent.getAppRemoteConfig();
        if (mainComponent.geoBannerSource == null) {
            synchronized (mainComponent) {
                if (mainComponent.geoBannerSource == null) {
                    mainComponent.geoBannerSource = mainComponent.providedGeoBannerSource;
                }
            }
        }
        geobanner.GeoBannerSource geoBannerSource = mainComponent.geoBannerSource;
        if (mainComponent.remoteValue == null) {
            synchronized (mainComponent) {
                if (mainComponent.remoteValue == null) {
                    remote.RemoteValuesProvider remoteValuesProvider = mainComponent.remoteValuesProvider;
                    // The numeric first argument is passed as it stands, together with the scope's
                    // remote values provider. The value is built once and then reused.
                    mainComponent.remoteValue = new remotevalues.RemoteValue(14, remoteValuesProvider);
                }
            }
        }
        remotevalues.RemoteValue remoteValue = mainComponent.remoteValue;
        if (mainComponent.connectivityChecker == null) {
            synchronized (mainComponent) {
                if (mainComponent.connectivityChecker == null) {
                    // The NetworkComponent is looked up only while the checker is missing and is
                    // not cached on mainComponent. main.MainModule makes the checker from it, the
                    // JSON format, the getter's category interactor, a new retry policy and the
                    // scope's timeMeasurer.
                    network.NetworkComponent networkComponent = (network.NetworkComponent) app.delegates2.ScopeRegistry.resolve(network.NetworkComponent.class);
                    mainComponent.connectivityChecker = main.MainModule.provideConnectivityChecker(networkComponent, mainComponent.getJson(), mainComponent.getCategoryInteractor(), new retry.RetryPolicy(16), mainComponent.timeMeasurer);
                }
            }
        }
        app.queue.ConnectivityChecker connectivityChecker = mainComponent.connectivityChecker;
        if (mainComponent.switchStore == null) {
            synchronized (mainComponent) {
                if (mainComponent.switchStore == null) {
                    mainComponent.switchStore = mainComponent.providedSwitchStore;
                }
            }
        }
        dispatch.SwitchStore switchStore = mainComponent.switchStore;
        if (mainComponent.statsRepository == null) {
            synchronized (mainComponent) {
                if (mainComponent.statsRepository == null) {
                    mainComponent.statsRepository = mainComponent.providedStatsRepository;
                }
            }
        }
        stats.StatsRepository statsRepository = mainComponent.statsRepository;
        if (mainComponent.appLifecycle == null) {
            synchronized (mainComponent) {
                if (mainComponent.appLifecycle == null) {
                    mainComponent.appLifecycle = mainComponent.providedAppLifecycle;
                }
            }
        }
        application.AppLifecycle appLifecycle = mainComponent.appLifecycle;
        if (mainComponent.secondaryHttpBox == null) {
            synchronized (mainComponent) {
                if (mainComponent.secondaryHttpBox == null) {
                    mainComponent.secondaryHttpBox = mainComponent.providedSecondaryHttpBox;
                }
            }
        }
        http.HttpBox secondaryHttpBox = mainComponent.secondaryHttpBox;
        if (mainComponent.favoritesRepository == null) {
            synchronized (mainComponent) {
                if (mainComponent.favoritesRepository == null) {
                    // Only favoritesRepository is kept. The FavoritesComponent used to reach it is
                    // not stored, so it is resolved again whenever the field has to be filled.
                    favorites.FavoritesComponent favoritesComponent = (favorites.FavoritesComponent) app.delegates2.ScopeRegistry.resolve(favorites.FavoritesComponent.class);
                    mainComponent.favoritesRepository = favoritesComponent.favoritesRepository;
                }
            }
        }
        favorites.FavoritesRepository favoritesRepository = mainComponent.favoritesRepository;
        if (mainComponent.purchaseManager == null) {
            synchronized (mainComponent) {
                if (mainComponent.purchaseManager == null) {
                    mainComponent.purchaseManager = mainComponent.providedPurchaseManager;
                }
            }
        }
        purchases.PurchaseManager purchaseManager = mainComponent.purchaseManager;
        if (mainComponent.reminderScheduler == null) {
            synchronized (mainComponent) {
                if (mainComponent.reminderScheduler == null) {
                    mainComponent.reminderScheduler = mainComponent.providedReminderScheduler;
                }
            }
        }
        reminders.ReminderScheduler reminderScheduler = mainComponent.reminderScheduler;
        // Taken from the getter on each call, like the values read after themeCatalog below.
        MessageCenter messageCenter = mainComponent.getMessageCenter();
        if (mainComponent.secondaryGeoBannerStore == null) {
            synchronized (mainComponent) {
                if (mainComponent.secondaryGeoBannerStore == null) {
                    mainComponent.secondaryGeoBannerStore = mainComponent.providedGeoBannerStore;
                }
            }
        }
        geobanner.GeoBannerStore secondaryGeoBannerStore = mainComponent.secondaryGeoBannerStore;
        if (mainComponent.themeCatalog == null) {
            synchronized (mainComponent) {
                if (mainComponent.themeCatalog == null) {
                    mainComponent.themeCatalog = mainComponent.providedThemeCatalog;
                }
            }
        }
        themes.ThemeCatalog themeCatalog = mainComponent.themeCatalog;
        // These five values come from getters on every call and are never cached by this method.
        // createMeasurementClient runs once per create, separately from the cached
        // measurementClient above.
        themes.ThemeCatalog activeThemeCatalog = mainComponent.getActiveThemeCatalog();
        editor.EditorSettings editorSettings = mainComponent.getEditorSettings();
        calribex.CalriBexProvider calriBexProvider = mainComponent.getCalriBexProvider();
        app.di2.ResultTracker resultTracker = mainComponent.getResultTracker();
        f3_2 createdMeasurementClient = mainComponent.createMeasurementClient();
        // Several parameters share a type: two HttpBoxes, two CategoryInteractors, three
        // BackgroundDispatchers, two f3_2 values, two GeoBannerStores and two ThemeCatalogs.
        // Swapping any such pair in this list still compiles, so check each position against
        // MainScopeFactory's parameters when changing it.
        return new MainScopeFactory(screenContext, offersStore, workDispatcher, jobScheduler, jobTracker, feedbackSender,
                profileStore, dialogFactory, asyncTaskChain, router, httpBox, categoryInteractor, bannerLoader, imageLoader,
                profileCategoryInteractor, analytic, sessionManager, themeController, historyRepository, sharedPreferences,
                dbDispatcher, bgDispatcher, measurementClient, timeSource, profileSwitchHolder, slotHolder, manager,
                billingComponent, json, stringResolver, planRepository, geoBannerStore, usageLimiter, appRemoteConfig,
                geoBannerSource, remoteValue, connectivityChecker, switchStore, statsRepository, appLifecycle,
                secondaryHttpBox, favoritesRepository, purchaseManager, reminderScheduler, messageCenter,
                secondaryGeoBannerStore, themeCatalog, activeThemeCatalog, editorSettings, calriBexProvider, resultTracker,
                createdMeasurementClient);
    }

    /**
     * Reached for factoryId 14, even though the component is a ThemesComponent; the result is the
     * themes screen, over the host activity.
     */
    private final screen.ScreenView createMapModule(navigation.ScreenContext screenContext) {
        themeslist.ThemesComponent themesComponent = (themeslist.ThemesComponent) component;
        if (themesComponent.analytic == null) {
            synchronized (themesComponent) {
                if (themesComponent.analytic == null) {
                    themesComponent.analytic = themesComponent.providedAnalytic;
                }
            }
        }
        app.analytics5.Analytic analytic = themesComponent.analytic;
        // Returned as a calribex.presenter.ContentManager and taken from the getter on each call,
        // not cached on the scope.
        calribex.presenter.ContentManager calriBexProvider = themesComponent.getCalriBexProvider();
        if (themesComponent.categoryInteractor == null) {
            synchronized (themesComponent) {
                if (themesComponent.categoryInteractor == null) {
                    // Resolves the ProfileComponent from ScopeRegistry each time this field has to
                    // be filled, without keeping it; only its categoryInteractor is stored.
                    themesComponent.categoryInteractor = ((app.profile.ProfileComponent) app.delegates2.ScopeRegistry.resolve(app.profile.ProfileComponent.class)).categoryInteractor;
                }
            }
        }
        category.CategoryInteractor categoryInteractor = themesComponent.categoryInteractor;
        if (themesComponent.geoBannerStore == null) {
            synchronized (themesComponent) {
                if (themesComponent.geoBannerStore == null) {
                    themesComponent.geoBannerStore = themesComponent.providedGeoBannerStore;
                }
            }
        }
        // The scope field named geoBannerStore holds an interactors.ThemesInteractor, and that is
        // what ThemesScreen receives in this position.
        interactors.ThemesInteractor geoBannerStore = themesComponent.geoBannerStore;
        if (themesComponent.resultTracker == null) {
            synchronized (themesComponent) {
                if (themesComponent.resultTracker == null) {
                    themesComponent.resultTracker = themesComponent.providedResultTracker;
                }
            }
        }
        app.di2.ResultTracker resultTracker = themesComponent.resultTracker;
        // The host is cast to app.base.BaseActivity; analytic, category interactor and result
        // tracker are the cached fields filled above.
        return new themes.ThemesScreen((app.base.BaseActivity) screenContext.host, analytic, calriBexProvider, categoryInteractor, geoBannerStore, resultTracker);
    }

    @Override
    public final screen.ScreenView create(navigation.ScreenContext screenContext) {
        // Each branch casts component itself, so the wrong scope for an id fails here rather than
        // when the factory was made. Ids 5, 6, 8, 10, 12 and 14 delegate to the helpers above, and
        // the rest build their view inline.
        switch (factoryId) {
            case 0:
                {
                    // The paper result scope (app.component.ComponentHolder): the paper result's
                    // screen over its host activity.
                    ((ComponentHolder) component).getClass();
                    // Built from the host alone, with the other three constructor arguments null;
                    // nothing is taken from the scope.
                    return new app.result.di.ImageAttachmentAdapter(screenContext.host, null, null, null);
                }
            case 1:
                {
                    // The scope here is an app.di4.ServiceLocator. Its dataSource field is filled
                    // once from providedDataSource; if that is null, null reaches
                    // SettingsScopeFactory and the fill repeats on the next call.
                    app.di4.ServiceLocator serviceLocator = (app.di4.ServiceLocator) component;
                    if (serviceLocator.dataSource == null) {
                        synchronized (serviceLocator) {
                            if (serviceLocator.dataSource == null) {
                                serviceLocator.dataSource = serviceLocator.providedDataSource;
                            }
                        }
                    }
                    data.DataSource dataSource = serviceLocator.dataSource;
                    return new settingsview.SettingsScopeFactory(screenContext, dataSource);
                }
            case 2:
                {
                    lazyscope.LazyScope lazyScope = (lazyscope.LazyScope) component;
                    // Same LazyScope type as factoryId 8, but here firstInstance must hold a
                    // ViewStateHolder and cachedValue an Analytic; the casts on each read enforce
                    // this.
                    if ((state.ViewStateHolder) lazyScope.firstInstance == null) {
                        synchronized (lazyScope) {
                            if ((state.ViewStateHolder) lazyScope.firstInstance == null) {
                                // Constructed under the lock, so the scope keeps one
                                // ViewStateHolder and later calls reuse it.
                                lazyScope.firstInstance = new state.ViewStateHolder();
                            }
                        }
                    }
                    state.ViewStateHolder viewStateHolder = (state.ViewStateHolder) lazyScope.firstInstance;
                    if ((app.analytics5.Analytic) lazyScope.cachedValue == null) {
                        synchronized (lazyScope) {
                            if ((app.analytics5.Analytic) lazyScope.cachedValue == null) {
                                lazyScope.cachedValue = (app.analytics5.Analytic) lazyScope.providedValue;
                            }
                        }
                    }
                    app.analytics5.Analytic analytic = (app.analytics5.Analytic) lazyScope.cachedValue;
                    // The host is cast to host.HostActivity, and the view gets the state holder
                    // and analytic from the two slots.
                    return new app.camera.ui.FeedbackScreen(viewStateHolder, (host.HostActivity) screenContext.host, analytic);
                }
            case 3:
                {
                    // Cast to app.profiledeletion.DeleteProfileScope. Five fields are filled from
                    // their provided counterparts, each with the same double-checked lock on the
                    // scope.
                    app.profiledeletion.DeleteProfileScope statisticsComponent = (app.profiledeletion.DeleteProfileScope) component;
                    if (statisticsComponent.slotHolder == null) {
                        synchronized (statisticsComponent) {
                            if (statisticsComponent.slotHolder == null) {
                                statisticsComponent.slotHolder = statisticsComponent.providedSlotHolder;
                            }
                        }
                    }
                    app.shared.SlotHolder slotHolder = statisticsComponent.slotHolder;
                    if (statisticsComponent.lessonRepository == null) {
                        synchronized (statisticsComponent) {
                            if (statisticsComponent.lessonRepository == null) {
                                statisticsComponent.lessonRepository = statisticsComponent.providedLessonRepository;
                            }
                        }
                    }
                    // The scope's field types decide what the presenter receives: lessonRepository
                    // is a RingProvider, jobScheduler a LearningToolbarWidget and timeSource a
                    // CookieStore.
                    rings.RingProvider lessonRepository = statisticsComponent.lessonRepository;
                    if (statisticsComponent.jobScheduler == null) {
                        synchronized (statisticsComponent) {
                            if (statisticsComponent.jobScheduler == null) {
                                statisticsComponent.jobScheduler = statisticsComponent.providedJobScheduler;
                            }
                        }
                    }
                    app.sync.LearningToolbarWidget jobScheduler = statisticsComponent.jobScheduler;
                    if (statisticsComponent.timeSource == null) {
                        synchronized (statisticsComponent) {
                            if (statisticsComponent.timeSource == null) {
                                statisticsComponent.timeSource = statisticsComponent.providedTimeSource;
                            }
                        }
                    }
                    cookies.CookieStore timeSource = statisticsComponent.timeSource;
                    if (statisticsComponent.measurementClient == null) {
                        synchronized (statisticsComponent) {
                            if (statisticsComponent.measurementClient == null) {
                                statisticsComponent.measurementClient = statisticsComponent.providedMeasurementClient;
                            }
                        }
                    }
                    f3_2 measurementClient = statisticsComponent.measurementClient;
                    // The delete-profile screen (its scope, ComponentInitializer's deleteProfileUiScopeFactory), over the host activity.
                    return new app.settings2.DatabaseUpdatePresenter(slotHolder, lessonRepository, jobScheduler, (host.HostActivity) screenContext.host, timeSource, measurementClient);
                }
            // As in case 0, the cast only checks that component is the theme result scope; the
            // screen needs nothing from it.
            case 4:
                {
                    // The theme result scope (di.AppComponent): the theme result's screen over its
                    // host activity.
                    ((di.AppComponent) component).getClass();
                    // The host is cast to android.content.Context, and that is the only thing the
                    // view receives.
                    return new app.provider.ContextHolder((android.content.Context) screenContext.host);
                }
            case 5:
                return createHttpModule(screenContext);
            case 6:
                return createContentModule(screenContext);
            case 7:
                {
                    // The exam result scope (app.component.ComponentHolder): the exam result's
                    // screen over its host activity.
                    ((ComponentHolder) component).getClass();
                    // Built from the host alone, cast to host.HostActivity.
                    return new app.result.screen.DeviceStatsCollector((host.HostActivity) screenContext.host);
                }
            case 8:
                return createAnalyticsModule(screenContext);
            case 9:
                {
                    ((help.HelpModule) component).getClass();
                    // The cast above only checks the scope type; the help factory receives the
                    // screen context and nothing from the HelpModule.
                    return new helpview.HelpScopeFactory(screenContext);
                }
            case 10:
                return createDataModule(screenContext);
            case 11:
                {
                    // Nothing is cached on the QuizComponent here: the three getters are called on
                    // every create.
                    quiz.QuizComponent quizComponent = (quiz.QuizComponent) component;
                    questions.QuestionRepository questionRepository = quizComponent.getQuestionRepository();
                    answers.AnswerChecker answerChecker = quizComponent.getAnswerChecker();
                    scoring.ScoreCalculator scoreCalculator = quizComponent.getScoreCalculator();
                    // The factory is made with its no-argument constructor and then filled field
                    // by field; all four fields are set before it is returned.
                    quizview.QuizScopeFactory scopeFactory = new quizview.QuizScopeFactory();
                    scopeFactory.screenContext = screenContext;
                    scopeFactory.questionRepository = questionRepository;
                    scopeFactory.answerChecker = answerChecker;
                    scopeFactory.scoreCalculator = scoreCalculator;
                    return scopeFactory;
                }
            case 12:
                return createMainModule(screenContext);
            case 13:
                {
                    // The mistakes correction result scope (app.component.ComponentHolder): its
                    // screen over its host activity, whose first page is the mistakes result route's
                    // (app.training.screen.TrainingResultActivity).
                    ((ComponentHolder) component).getClass();
                    return new info.InfoScopeFactory(screenContext);
                }
            case 14:
                return createMapModule(screenContext);
            default:
                {
                    // Reached for every factoryId outside 0 to 14, and the component must then be
                    // an injection2.DependencyContainer.
                    injection2.DependencyContainer dependencies = (injection2.DependencyContainer) component;
                    app.analytics5.Analytic analytic = dependencies.getAnalytics();
                    app.dispatch2.SwitchHolder switchHolder = dependencies.getDataStore();
                    // Reaches the support helpers through the camera result preview scope the
                    // container returns, and the data source below through its album scope;
                    // neither is cached here.
                    SupportHelpers supportHelpers = dependencies.getCameraResultPreviewScope().getSupportHelpers();
                    if (dependencies.viewStateHolder == null) {
                        synchronized (dependencies) {
                            if (dependencies.viewStateHolder == null) {
                                // Made under the lock, so the container keeps a single
                                // ViewStateHolder across calls.
                                dependencies.viewStateHolder = new state.ViewStateHolder();
                            }
                        }
                    }
                    state.ViewStateHolder viewStateHolder = dependencies.viewStateHolder;
                    data.DataSource dataSource = dependencies.getAlbumScope().getDataSource();
                    if (dependencies.cropCameraScope == null) {
                        synchronized (dependencies) {
                            if (dependencies.cropCameraScope == null) {
                                // cropCameraScope is filled from the container's resultTracker
                                // field and is then passed on as the result tracker.
                                dependencies.cropCameraScope = dependencies.resultTracker;
                            }
                        }
                    }
                    app.di2.ResultTracker resultTracker = dependencies.cropCameraScope;
                    injection2.ErrorListener errorListener = dependencies.getExceptionListener();
                    // The host must be a host.ResultActivity, or the cast throws
                    // ClassCastException after the fields above have been cached.
                    return new app.photopicker.GalleryPickerComponent((host.ResultActivity) screenContext.host, analytic, switchHolder, supportHelpers, viewStateHolder, dataSource, resultTracker, errorListener);
                }
        }
    }
}
