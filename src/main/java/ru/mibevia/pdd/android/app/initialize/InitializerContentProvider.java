/*
 * Runs the app's whole start-up from onCreate, which Android calls when it creates this provider
 * as the process starts. The steps are strictly ordered. First come the preceding scope, the work
 * scheduler and a data migration. Then component look-ups from ScopeRegistry feed a new
 * AppComponent kept in the static ConfigValue.appXScope, which every later step reads. After that
 * it publishes theme providers, runs a fixed list of initializers, configures AlrevioInjector
 * once, clears leftover content-update files, copies pending rules and paper content, and starts
 * the notification workers.
 */
package ru.mibevia.pdd.android.app.initialize;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import sync.session.UserSessionManager;


import tracking.AnalyticsTracker;

import app.analytics2.AnalyticsEvent;
import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;
import app.chatbot2.TaskRouter;
import app.core2.TypedDelegate;
import app.coroutine.SuspendBlock;
import app.database.setup.DatabaseHolder;
import app.delegates.TaggedDelegate;
import app.di10.AuthComponent;
import app.di2.AppComponent;
import app.holder.ComponentHolder;
import app.migration.DataMigration;
import app.prefs.EnumPreference;
import com.norlavia.android.alrevio.preference.StringPreference;
import app.profile.ProfileComponent;
import app.provider.ContextHolder;
import app.provider.ContextSupplier;
import app.shared.SlotHolder;
import app.tasks.AppServices;
import app.tasks.TaskExecutor;
import app.ui.theme.AppComponents;
import app.version.model.DatabaseVersion;
import app.version.model.DatabaseVersionCompanion;

import alrevio.AlrevioInjector;
import alrevio.InjectorRegistry;

import app.queue.ConnectivityChecker;

import autoupdate.ContentStorage;
import autoupdate.ContentVersions;
import autoupdate.VersionCodeDelegate;
import autoupdate.VersionDelegate;


import cache.HandleCache;

import com.norlavia.android.versiontracker.VersionTracker;
import com.norlavia.android.versiontracker.NotificationModule;
import com.google.android.gms.internal.measurement.f3_2;

import content.ContentComponent;

import contentanalytics.ContentAnalytics;

import cookies.CookieStore;

import dao.MigrationDao;

import data.DataComponent;

import noop.EmptyMigration;

import decoration.DecorationSpec;

import downloads.Downloader;

import exam.ExamComponent;

import examdata.ExamRepository;


import images.ImageCache;

import initializers.MigrationInitializer;

import di3.DependencyProvider;

import deviceid.DeviceIdStore;
import app.activity.ActivityTracker;
import androidx.work.WorkManager;

import io.sentry.android.core.performance.AppStartMetrics;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import ir.y_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;

import learning.LearningComponent;

import lifecycle.StartupTask;

import app.versions.LocalizedResources;

import app.migration.Migration;
import migrations.MigrationRunner;

import migrationsetup.MigrationComponent;

import app.network4.NetworkConfig;

import notifications.NotificationChannels;
import notifications.NotificationScheduler;

import notificationwork.NotificationWorkersFactory;

import onboarding.UserStatsInitializer;

import pager.PagerHolder;

import dorneno.ThemeProviders;



import app.push3.PushComponent;
import push.PushSettings;

import pushtoken.PushTokenRegistrar;

import app.delegates2.ScopeRegistry;

import reminders.ReminderManager;

import app.images2.AppDatabase;

import results.ResultStorage;

import returnuser.ReturnUserDailyManager;

import routing.RouterHolder;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.network.interact.ContentUpdaterFactory;
import ru.mibevia.pdd.db.main.MainDatabase;

import scheduling.WorkScheduler;

import settings.SharedPreferencesStore;

import answers.AnswerShuffleStorage;

import startup.Initializer;

import stats.ResultsRepository;

import storage.PreferenceWrapper;
import storage.StorageSlot;

import streaks.StreakManager;

import sync.SyncClient;

import themeapply.ThemeApplier;

import calribex.CalriBexProvider;
import dorneno.DorneNoComponent;

import tracking.ErrorTracker;

import training.TrainingRepository;

import trainingsync.TrainingSyncTask;

import app.autoupdate.ContentUpdater;

import updatestate.DatabaseUpdateState;

import user.UserProfile;

import androidx.work.Configuration;
import work.ResultAction;
import work.WorkConfig;

/**
 * Content provider that runs the app's initialization in {@link #onCreate()}.
 */
public final class InitializerContentProvider extends ContentProvider {

    /** Read by startup steps only to make sure this class is initialized before they run. */
    public static int initializationState;

    @Override
    public boolean onCreate() {
        // Opens Sentry's app-start span for this provider; the matching post-create call is the
        // last step before returning true, so everything below, including the content copies, is
        // counted in it.
        AppStartMetrics.onContentProviderCreate(this);

        // The platform attaches the context before calling onCreate, so it is used below without a
        // null check.
        Context context = getContext();
        // The preceding app scope is built first: the component look-ups below already read it.
        if (io.sentry.config.a_2.b == null) {
            io.sentry.config.a_2.b = new app.imagecache.AppComponents(context);
        }
        // The work scheduler gets a default androidx.work configuration before any other step
        // here, so it is already set up when the later initializers run.
        Configuration.Builder configBuilder = new Configuration.Builder();
        WorkScheduler.initialize(context, new WorkConfig(configBuilder));
        // contextResources collects a SlotHolder over the context, a fresh ErrorTracker and the
        // resources, plus the executor taken from the AppServices singleton's source field; it is
        // used only to feed DataMigration.
        AppDatabase contextResources = new AppDatabase();
        ErrorTracker errorTracker = new ErrorTracker();
        Resources resources = context.getResources();
        contextResources.slotHolder = new SlotHolder(context, errorTracker, resources);
        TaskExecutor executor = (TaskExecutor) AppServices.getInstance().source;
        contextResources.taskSink = executor;
        // Only the main database is taken from this DatabaseHolder; the holder is resolved again
        // below for the component wiring.
        MainDatabase mainDatabase = ((DatabaseHolder) ScopeRegistry.resolve(DatabaseHolder.class)).mainDatabase;
        // run() is called directly on this thread, so the migration finishes before any component
        // is resolved or built below.
        new DataMigration(context, contextResources, mainDatabase).run();

        // Each look-up asks ScopeRegistry by class and casts the result; these components supply
        // nearly all of the constructor arguments for the AppComponent below.
        AppComponents appComponents = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
        AuthComponent authComponent = (AuthComponent) ScopeRegistry.resolve(AuthComponent.class);
        ProfileComponent profileComponent = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
        ErrorTrackerFactory errorTrackerFactory = (ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class);
        CompositeErrorTracker compositeErrorTracker = errorTrackerFactory.composite;
        NetworkConfig networkConfig = (NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class);
        DatabaseHolder databaseHolder = (DatabaseHolder) ScopeRegistry.resolve(DatabaseHolder.class);
        DependencyProvider dependencyProvider = (DependencyProvider) ScopeRegistry.resolve(DependencyProvider.class);
        // RouterHolder.router is a static, so code that reads it sees this router only after this
        // line; it is built from 15 and the auth component.
        RouterHolder.router = new TaskRouter(15, authComponent);
        // The locals from here down to cookieManager are read from the resolved components to be
        // passed, in constructor order, to the AppComponent below; a few of them are reused by
        // later steps as well.
        App app = appComponents.app;
        ActivityTracker contextHolder = appComponents.contextHolder;
        kotlinx.serialization.json.Json json = appComponents.json;
        AppServices errorReporter = appComponents.errorReporter;
        AppServices taskQueue = appComponents.taskQueue;
        ComponentHolder componentHolder = networkConfig.httpBox;
        AppDatabase networkResources = networkConfig.database;
        WorkManager metaProvider = appComponents.metaProvider;
        DeviceIdStore installerSource = appComponents.installerSource;
        TaggedDelegate localeHolder = appComponents.localeHolder;
        MainDatabase appDatabase = databaseHolder.mainDatabase;
        UserSessionManager authManager = authComponent.authManager;
        ConnectivityChecker authStorage = authComponent.authStorage;
        app.sync.LearningToolbarWidget firstSlot = networkConfig.toolbarWidget;
        app.sync.LearningToolbarWidget secondSlot = networkConfig.currentToolbarWidget;
        // Reads the same composite field as compositeErrorTracker above; this copy goes into the
        // AppComponent, the earlier one into the error-tracking step.
        CompositeErrorTracker errorTrackers = errorTrackerFactory.composite;
        ErrorTracker providedErrorTracker = dependencyProvider.errorTracker;
        // Reads back the scope created at the top of onCreate; its settings() and
        // getServiceLocator() supply the purchase and feature scopes for the AppComponent.
        app.imagecache.AppComponents precedingAppXScope = io.sentry.config.a_2.b;
        injection.DependencyProvider purchaseScope = precedingAppXScope.settings();
        di.component.AppServiceLocator featureScope = precedingAppXScope.getServiceLocator();
        CookieStore cookieManager = appComponents.apiClient;
        // The dataStore is created lazily with a two-step check: the unlocked test skips the lock
        // once it is set, and the test repeated under the lock on the scope keeps a holder that
        // another thread stored while this one waited.
        if (precedingAppXScope.dataStore == null) {
            synchronized (precedingAppXScope) {
                if (precedingAppXScope.dataStore == null) {
                    precedingAppXScope.dataStore = new SlotHolder(4, (byte) 0);
                }
            }
        }
        SlotHolder precedingSlotHolder = precedingAppXScope.dataStore;
        // The new AppComponent is stored in ConfigValue.appXScope inside this same expression,
        // before getDorneNoComponent is called; every later read of appXScope in this method, for
        // the data, content and notification components, depends on this assignment having run.
        DorneNoComponent dorneNo = (io.sentry.config.ConfigValue.appXScope = new AppComponent(app, contextHolder, json,
                errorReporter, taskQueue, componentHolder, networkResources, metaProvider, installerSource,
                localeHolder, appDatabase, authManager, authStorage, firstSlot, secondSlot, errorTrackers,
                providedErrorTracker, purchaseScope, featureScope, cookieManager, precedingSlotHolder))
                .getDorneNoComponent();
        // Each theme provider is made at most once per DorneNoComponent: a stored one is reused,
        // otherwise a new CalriBexProvider is built from the component and stored back, and the
        // result is then published in ThemeProviders.
        CalriBexProvider primaryProvider = dorneNo.primaryProvider;
        if (primaryProvider == null) {
            primaryProvider = new CalriBexProvider(dorneNo);
            dorneNo.primaryProvider = primaryProvider;
        }
        ThemeProviders.primary = primaryProvider;
        // getDorneNoComponent is asked again rather than reusing dorneNo, so the secondary and
        // tertiary slots are filled on whatever component that call returns.
        DorneNoComponent secondaryThemes = io.sentry.config.ConfigValue.appXScope.getDorneNoComponent();
        CalriBexProvider secondaryProvider = secondaryThemes.secondaryProvider;
        if (secondaryProvider == null) {
            secondaryProvider = new CalriBexProvider(secondaryThemes);
            secondaryThemes.secondaryProvider = secondaryProvider;
        }
        ThemeProviders.secondary = secondaryProvider;
        DorneNoComponent tertiaryThemes = io.sentry.config.ConfigValue.appXScope.getDorneNoComponent();
        CalriBexProvider tertiaryProvider = tertiaryThemes.tertiaryProvider;
        if (tertiaryProvider == null) {
            tertiaryProvider = new CalriBexProvider(tertiaryThemes);
            tertiaryThemes.tertiaryProvider = tertiaryProvider;
        }
        ThemeProviders.tertiary = tertiaryProvider;

        // purchaseAction pairs the deviceIdStore field, typed here as a DecorationSpec, with the
        // session store from the preceding scope's settings; it becomes the first initializer in
        // the list below.
        app.decoration.DecorationSpec decorationSpec = appComponents.deviceIdStore;
        app.menu.ImageChooser purchaseSource = io.sentry.config.a_2.b.settings().getSessionStore();
        app.sync3.PurchaseHolder purchaseAction = new app.sync3.PurchaseHolder(decorationSpec, purchaseSource);
        ConnectivityChecker trackingAuthStorage = authComponent.authStorage;
        // The error-tracking step is SwitchHolder kind 21: it initialises the trackers, then sets
        // the signed-in user (from the auth storage) and the device id on them.
        app.dispatch2.SwitchHolder errorTrackingInitializer =
                new app.dispatch2.SwitchHolder(compositeErrorTracker, installerSource, trackingAuthStorage);
        // NetworkConfig is resolved once more only for httpBox, the same field componentHolder was
        // read from above; TypedDelegate wraps it as the third initializer.
        ComponentHolder delegateHolder = ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).httpBox;
        TypedDelegate typedDelegate = new TypedDelegate(delegateHolder);
        // The version tracker comes from the notification module and is handed only to the daily
        // manager below.
        VersionTracker versionTracker =
                ((NotificationModule) ScopeRegistry.resolve(NotificationModule.class)).versionTracker;
        // The return-user daily push scheduler: ProfileComponent's AutoUpdateController (the one the
        // daily receiver reschedules through).
        app.autoupdate.papers.AutoUpdateController returnUserDailyManager = profileComponent.pushScheduler;
        // bg reads the same errorReporter field that was passed to the AppComponent, and
        // userCookieManager reads the same apiClient field as cookieManager.
        AppServices bg = appComponents.errorReporter;
        CookieStore userCookieManager = appComponents.apiClient;
        TaggedDelegate userActivityInformation = appComponents.prefsHolder;
        f3_2 themeRepository = appComponents.installerInfo;
        // The theme applier is the locale holder: the app theme's context with the app's locale.
        ThemeApplier themeApplier = appComponents.localeHolder;
        TypedDelegate installerStorage = appComponents.installerWrapper;
        // The daily manager is filled through its fields rather than a constructor; all nine are
        // assigned before the list below runs it as the fourth initializer.
        ReturnUserDailyManager dailyManager = new ReturnUserDailyManager();
        dailyManager.app = app;
        dailyManager.versionTracker = versionTracker;
        dailyManager.returnUserDailyManager = returnUserDailyManager;
        dailyManager.bg = bg;
        dailyManager.cookieManager = userCookieManager;
        dailyManager.userActivityInformation = userActivityInformation;
        dailyManager.themeRepository = themeRepository;
        dailyManager.themeApplier = themeApplier;
        dailyManager.installerStorage = installerStorage;
        // The default SharedPreferences are wrapped twice, first in a SharedPreferencesStore and
        // then in a PreferenceWrapper, which is the form UserStatsInitializer takes.
        SharedPreferences preferences = appComponents.defaultPreferences;
        SharedPreferencesStore preferencesStore = new SharedPreferencesStore(preferences);
        PreferenceWrapper preferenceWrapper = new PreferenceWrapper(preferencesStore);
        UserProfile userProfile = appComponents.userProfile();
        // The learning scope is a part of the app graph, so it is looked up once the graph is built.
        LearningComponent learningComponent = (LearningComponent) ScopeRegistry.resolve(LearningComponent.class);
        // getLessonRepository supplies the ResultStorage that UserStatsInitializer receives along
        // with the app, preferences and user profile; user stats run fifth.
        ResultStorage resultStorage = learningComponent.getLessonRepository();
        UserStatsInitializer userStatsInitializer =
                new UserStatsInitializer(app, preferenceWrapper, userProfile, resultStorage);
        // The training repository is built at most once per DataComponent, using the same two-step
        // null check under the component's lock; its parts come from the component's own holders
        // and its Gson mapper.
        DataComponent dataComponent = io.sentry.config.ConfigValue.appXScope.getDataComponent();
        if (dataComponent.trainingRepository == null) {
            synchronized (dataComponent) {
                if (dataComponent.trainingRepository == null) {
                    ComponentHolder holder = dataComponent.componentHolder();
                    HandleCache handleCache = dataComponent.handleCache;
                    SyncClient syncClient = dataComponent.syncClient();
                    Gson jsonMapper = dataComponent.jsonMapper();
                    dataComponent.trainingRepository = new TrainingRepository(holder, handleCache, syncClient, jsonMapper);
                }
            }
        }
        TrainingRepository trainingRepository = dataComponent.trainingRepository;
        // resultsRepository() is called on a fresh getDataComponent() result; it and the training
        // repository feed the sync task together with the slot holder.
        ResultsRepository resultsRepository = io.sentry.config.ConfigValue.appXScope.getDataComponent().resultsRepository();
        // The app scope's slot holder is the preceding scope's one it was built with (its last
        // constructor argument, kept as its accountHolder).
        SlotHolder appSlotHolder = precedingSlotHolder;
        TrainingSyncTask trainingSyncTask = new TrainingSyncTask(trainingRepository, resultsRepository, appSlotHolder);
        // Kinds 24 and 17 of PurchaseHolder's (App, kind, callbacks) initializer register their third
        // argument as activity lifecycle callbacks on the App.
        app.sync3.PurchaseHolder trainingSyncStartup = new app.sync3.PurchaseHolder(app, 24, trainingSyncTask);
        UserSessionManager startupAuthManager = authComponent.authManager;
        // authStartup pairs the App with the auth component's session manager and runs seventh,
        // after the training sync registration and before the exam one.
        StartupTask authStartup = new StartupTask(app, startupAuthManager);
        ExamRepository examRepository = ((ExamComponent) ScopeRegistry.resolve(ExamComponent.class)).examRepository;
        app.sync3.PurchaseHolder examAction = new app.sync3.PurchaseHolder(app, 17, examRepository);
        MigrationRunner migrationRunner =
                ((MigrationComponent) ScopeRegistry.resolve(MigrationComponent.class)).migrationRunner;
        // The migration list has a single EmptyMigration; MigrationInitializer receives it with
        // the runner and the main database's migration DAO and runs ninth, just before
        // LocalizedResources.
        MigrationDao migrationDao = databaseHolder.mainDatabase.migrationDao();
        Migration[] migrations = {new EmptyMigration()};
        // Exactly ten initializers; the loop bound below is hard-coded to 10, so adding or
        // removing one here means changing that bound, or the loop throws
        // ArrayIndexOutOfBoundsException or skips entries.
        // The http-box step is TypedDelegate's run(): it installs the box as ComponentHolder.instance.
        Initializer[] initializers = {purchaseAction, errorTrackingInitializer::execute, typedDelegate::run, dailyManager,
                userStatsInitializer, trainingSyncStartup, authStartup, examAction,
                new MigrationInitializer(migrationRunner, migrationDao, migrations), new LocalizedResources(app)};
        // Runs the initializers one by one on this thread in array order: purchase, error
        // tracking, http box, daily manager, user stats, training sync, auth, exam, migrations,
        // localized resources. An exception from any of them leaves the loop and onCreate, so the
        // entries after it never run.
        for (int i = 0; i < 10; i++) {
            initializers[i].initialize();
        }

        // ResultAction 14 is invoked below with an InjectorRegistry built over AlrevioInjector's
        // shared factories map.
        ResultAction injectorSetup = new ResultAction(14);
        // configured makes this a one-time setup: a second pass finds it true and throws before
        // touching the factories. It is set only after invoke returns, so an exception from invoke
        // leaves it false.
        if (AlrevioInjector.configured) {
            throw new IllegalStateException("AlrevioInjector can be configured only once");
        }
        HashMap factories = AlrevioInjector.factories;
        injectorSetup.invoke(new InjectorRegistry(factories));
        AlrevioInjector.configured = true;

        // The content updater is built at most once per ContentComponent under the same two-step
        // check. Its parts are the component's holders, versions, storage, image cache, analytics
        // and both downloaders, plus a ContextSupplier 6 over its context, and its repository and
        // settings.
        ContentComponent contentComponent = io.sentry.config.ConfigValue.appXScope.getContentComponent();
        if (contentComponent.contentUpdater == null) {
            synchronized (contentComponent) {
                if (contentComponent.contentUpdater == null) {
                    SlotHolder slotHolder = contentComponent.slotHolder;
                    PagerHolder pagerHolder = contentComponent.pagerHolder;
                    ContentVersions versions = contentComponent.contentVersions();
                    ContentStorage storage = contentComponent.contentStorage();
                    ImageCache imageCache = contentComponent.imageCache;
                    ContentAnalytics analytics = contentComponent.contentAnalytics();
                    Downloader primaryDownloader = contentComponent.primaryDownloader();
                    Downloader secondaryDownloader = contentComponent.secondaryDownloader();
                    Context componentContext = contentComponent.context;
                    contentComponent.contentUpdater = ContentUpdaterFactory.create(slotHolder, pagerHolder, versions,
                            storage, imageCache, analytics, primaryDownloader, secondaryDownloader,
                            new ContextSupplier(6, componentContext), contentComponent.contentRepository(),
                            contentComponent.contentSettings());
                }
            }
        }
        // Six database files, the papers and rules databases each with their -shm and -wal
        // companions, and four image directories; the array sizes must match the slots filled
        // below, or the stores throw ArrayIndexOutOfBoundsException or leave null entries.
        File[] imageDirs = new File[4];
        File[] databaseFiles = new File[6];
        ContentUpdater contentUpdater = contentComponent.contentUpdater;
        ContentStorage contentStorage = (ContentStorage) contentUpdater.contentStorage;
        ContentVersions contentVersions = (ContentVersions) contentUpdater.contentVersions;
        // The same category string id tags every content-update analytics event in the rest of
        // onCreate.
        Integer category = R.string.content_autoupdate_database_update_category;
        ContentAnalytics contentAnalytics = (ContentAnalytics) contentUpdater.contentAnalytics;
        // getDir creates the private content directory when it is missing, so every update path
        // below sits directly inside an existing directory.
        File dir = ((ContextSupplier) contentUpdater.contextSupplier).context.getDir("content", 0);
        databaseFiles[0] = new File(dir, "updated_papers.db");
        databaseFiles[1] = new File(dir, "updated_papers.db-shm");
        databaseFiles[2] = new File(dir, "updated_papers.db-wal");
        File rulesDatabase = new File(dir, "updated_rules.db");
        File rulesShm = new File(dir, "updated_rules.db-shm");
        File rulesWal = new File(dir, "updated_rules.db-wal");
        databaseFiles[3] = rulesDatabase;
        databaseFiles[4] = rulesShm;
        databaseFiles[5] = rulesWal;
        List databaseFileList = kotlin.collections.ArraysKt.asList(databaseFiles);
        imageDirs[0] = new File(dir, "paper_loaded_images");
        imageDirs[1] = new File(dir, "paper_used_images");
        imageDirs[2] = new File(dir, "rules_loaded_images");
        imageDirs[3] = new File(dir, "rules_used_images");
        List imageDirList = kotlin.collections.ArraysKt.asList(imageDirs);
        ArrayList allFiles = jq.j.q0(databaseFileList, imageDirList);
        // hasLeftovers turns true at the first entry of allFiles that exists, and the loop stops
        // there.
        boolean hasLeftovers = false;
        for (Object file : allFiles) {
            if (((File) file).exists()) {
                hasLeftovers = true;
                break;
            }
        }
        // Leftover update files: delete them and reset the stored content versions.
        if (hasLeftovers) {
            // Every listed database file is deleted, not only those that exist; deleting a missing
            // file just returns false. Example: if only updated_rules.db-wal remains, all six
            // files are still passed to delete.
            for (File file : (List<File>) databaseFileList) {
                try {
                    // Each delete has its own try, so a failure on one file is passed to u5.c_2.g
                    // and the remaining files are still tried.
                    file.delete();
                } catch (Throwable e) {
                    u5.c_2.g(e);
                }
            }
            for (File file : (Iterable<File>) imageDirList) {
                try {
                    // Image directories are removed with their contents through Kotlin's
                    // deleteRecursively, each in its own try as above.
                    kotlin.io.FilesKt.deleteRecursively(file);
                } catch (Throwable e) {
                    u5.c_2.g(e);
                }
            }
        }
        if (hasLeftovers) {
            // Both stored content versions are overwritten with the JSON encoding of a null
            // DatabaseVersion, and the last-update and last-check times are then cleared as well.
            VersionCodeDelegate versionCode = contentVersions.versionCode;
            StringPreference versionCodePreference = versionCode.preference;
            kotlinx.serialization.json.Json versionCodeJson = versionCode.json;
            DatabaseVersionCompanion companion = DatabaseVersion.Companion;
            versionCodePreference.set(versionCodeJson.encodeToString(
                    com.facebook.imagepipeline.nativecode.b_2.q(companion.serializer()), null));
            VersionDelegate version = contentVersions.version;
            StringPreference versionPreference = version.preference;
            kotlinx.serialization.json.Json versionJson = version.json;
            versionPreference.set(versionJson.encodeToString(
                    com.facebook.imagepipeline.nativecode.b_2.q(companion.serializer()), null));
            contentStorage.setLastUpdate(null);
            contentStorage.setLastCheck(null);
        }
        // Rules are copied before papers, each in its own try, so a failure in one is caught,
        // turned into an analytics event and counted as false while the other copy is still
        // attempted.
        boolean rulesCopied;
        try {
            rulesCopied = contentUpdater.copyRulesContent();
        } catch (Exception e) {
            // With a non-null message the event gets a message extra holding it; with a null
            // message the bare event is used. The event, the exception and the updater go into a
            // SuspendBlock passed with the CoroutineScope held in scopeHolder.
            String message = e.getMessage();
            Integer action = R.string.content_autoupdate_rules_content_copy_error_action;
            AnalyticsEvent event = new AnalyticsEvent(category, action, null, null, null, null, null, null, null, null, 4092);
            AnalyticsEvent reportedEvent = message != null
                    ? AnalyticsEvent.withExtras(event, jq.u_2.U(new Pair("message", message)))
                    : event;
            y_2.r((CoroutineScope) ((SlotHolder) contentUpdater.scopeHolder).value, null, null,
                    new SuspendBlock(contentUpdater, reportedEvent, e, null, 8), 3);
            rulesCopied = false;
        }
        boolean papersCopied;
        try {
            papersCopied = contentUpdater.copyPaperContent();
        } catch (Exception e) {
            String message = e.getMessage();
            Integer action = R.string.content_autoupdate_paper_content_copy_error_action;
            AnalyticsEvent event = new AnalyticsEvent(category, action, null, null, null, null, null, null, null, null, 4092);
            AnalyticsEvent reportedEvent = message != null
                    ? AnalyticsEvent.withExtras(event, jq.u_2.U(new Pair("message", message)))
                    : event;
            y_2.r((CoroutineScope) ((SlotHolder) contentUpdater.scopeHolder).value, null, null,
                    new SuspendBlock(contentUpdater, reportedEvent, e, null, 8), 3);
            papersCopied = false;
        }
        // The two copy results map to one state: papers true and rules false gives
        // PAPERS_DATABASE, and both false gives NO_UPDATE. The state is stored in the updater's
        // update-state preference.
        DatabaseUpdateState updateState;
        if (papersCopied && rulesCopied) {
            updateState = DatabaseUpdateState.ALL_DATABASES;
        } else if (papersCopied) {
            updateState = DatabaseUpdateState.PAPERS_DATABASE;
        } else if (rulesCopied) {
            updateState = DatabaseUpdateState.RULES_DATABASE;
        } else {
            updateState = DatabaseUpdateState.NO_UPDATE;
        }
        ((EnumPreference) ((PreferenceWrapper) contentUpdater.updateStatePreference).preference).set(updateState);
        // A success event is tracked when at least one copy worked, so a rules-only copy counts as
        // well.
        if (updateState != DatabaseUpdateState.NO_UPDATE) {
            AnalyticsTracker tracker = contentAnalytics.tracker;
            Integer action = R.string.content_autoupdate_content_update_success_action;
            tracker.track(new AnalyticsEvent(category, action, null, null, null, null, null, null, null, null, 4092));
        }
        // The answer-shuffle flag is set to true only after a paper copy; a rules-only copy leaves
        // it unchanged.
        if (papersCopied) {
            ((AnswerShuffleStorage) contentUpdater.answerShuffleStorage).preference.set(Boolean.TRUE);
        }

        // Notification workers are built at most once per AppComponent under the two-step check,
        // and the push token registrar they need is built the same way inside. Java locks are
        // reentrant, so taking the lock on appXScope again while holding it does not block.
        AppComponent appXScope = io.sentry.config.ConfigValue.appXScope;
        if (appXScope.notificationWorkers == null) {
            synchronized (appXScope) {
                if (appXScope.notificationWorkers == null) {
                    NotificationChannels channels = appXScope.notificationChannels();
                    NotificationScheduler scheduler = appXScope.notificationScheduler();
                    ContentComponent content = appXScope.getContentComponent();
                    ReminderManager reminderManager = appXScope.reminderManager();
                    StreakManager streakManager = appXScope.streakManager();
                    app.notification3.AppComponent pushComponent = appXScope.getPushComponent();
                    if (appXScope.pushTokenRegistrar == null) {
                        synchronized (appXScope) {
                            if (appXScope.pushTokenRegistrar == null) {
                                Context appContext = appXScope.getContext();
                                PushSettings pushSettings = appXScope.getPushComponent().pushSettings();
                                AppDatabase scopeResources = appXScope.getContextResources();
                                appXScope.pushTokenRegistrar =
                                        new PushTokenRegistrar(appContext, pushSettings, scopeResources);
                            }
                        }
                    }
                    appXScope.notificationWorkers = NotificationWorkersFactory.create(channels, scheduler, content,
                            reminderManager, streakManager, pushComponent, appXScope.pushTokenRegistrar,
                            appXScope.notificationSettings());
                }
            }
        }
        // start() is called on every onCreate, whether the workers were just built or already
        // existed.
        appXScope.notificationWorkers.start();

        // Closes the Sentry span opened at the start, just before reporting successful creation.
        AppStartMetrics.onContentProviderPostCreate(this);
        return true;
    }

    /**
     * The provider serves no data: delete and update report zero rows, while getType, insert and
     * query return null.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs) {
        return 0;
    }

}
