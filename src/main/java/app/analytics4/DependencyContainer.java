/*
 * Builds and caches the objects behind the app's event analytics: a Room event database, an event
 * store with counters and a session controller, two event senders sharing one router, a version
 * repository, a slot holder of parameters and a sync manager with its coroutine scope. Each getter
 * creates its object on first call and returns the cached field afterwards. Volatile fields use
 * double-checked locking on the container itself, while plain fields such as database,
 * eventProcessor, analyticsConfig, transport, sentryHints, timeProvider and resources are filled
 * without that outer lock. Getters call each other, so a first call to getAnalytics or
 * getSyncManager builds much of the graph, down to the database.
 */
package app.analytics4;

import app.autoupdate.papers.PaperOverwriteAction;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.analytics.EventSender;

import app.analytics2.AnalyticsTask;

import app.analytics6.ErrorTracker;
import app.analytics6.ErrorTrackerFactory;

import androidx.room.Room;

import app.cache.Cache;

import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;

import app.config.ConfigProvider;

import kotlin.coroutines.CoroutineContext;

import app.referrer.AppController;

import app.core.ProxyHolder;
import app.core.SupportHelpers;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import androidx.room.RoomDatabase;

import app.database.migration.DatabaseMigration;

import app.database.work.SwitchLambda;

import app.decoration.DecorationSpec;

import app.di2.PreferencesProvider;
import app.di2.ServiceProvider;

import kotlinx.coroutines.CoroutineDispatcher;


import app.zenbebex.storage.EventStore;
import app.zenbebex.storage.ServerTimeStorage;

import app.images2.AppDatabase;

import javax.inject.Provider;

import com.google.gson.Gson;

import metrics.MetricsRecorder;

import app.metrics2.SessionTriggerController;

import app.migrations.SwitchMigration;

import coroutines.flow.FragmentNavigator;
import flow.FragmentNavigatorFactory;

import app.interop.ComponentWrapper;
import app.interop.HttpClient;

import app.prefs.PrimitivePreference;

import app.queue.ConnectivityChecker;

import app.dispatch2.Analytics;

import app.scopes.ScopeWrapper;

import app.shared.SlotHolder;

import app.strings.StringCache;

import analytics.event.SyncManager;

import app.tasks.AppServices;
import app.tasks.BgThreadFactory;
import app.tasks.TaskExecutor;

import app.tasks2.SwitchTask;

import app.tasks3.TaskRunner;

import app.version.VersionRepository;

import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase;
import com.google.android.gms.internal.measurement.f3_2;

import androidx.room.migration.Migration;

import events.EventsDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import observers.CachingListenerRegistry;
import observers.ListenerRegistry;
import observers.Source;

import ru.mibevia.pdd.android.app.core.App;

import storage.prefs.PrefsStore;

public final class DependencyContainer implements app.delegates2.Component {
   public final App app;
   /**
    * Each get() result is cast to SharedPreferences; it backs the session controller, the event
    * counters, the version repository and the server time storage.
    */
   public final Provider prefsProvider;
   /**
    * Passed to Cache.fetch and to the referrer param providers, which cast its value to
    * ReferrerInfo on every read.
    */
   public final Provider repository;
   public final ErrorTracker errorReporter;
   public final PrefsStore prefsHolder;
   /**
    * Created in the constructor and only touched by getAppVersionName.
    */
   public final StringCache stringCache;
   public ZenbebexDatabase database;
   public ScopeWrapper transport;
   public volatile ErrorTrackerFactory metricsSource;
   public volatile SessionTriggerController sessionStore;
   public volatile PaperOverwriteAction sessionController;
   public String versionName;
   public volatile AppDatabase eventCounters;
   public volatile EventStore recordsStorage;
   /**
    * Shared by both EventSender instances; only the two sender getters write it, and both do so
    * while holding the container's monitor.
    */
   public f3_2 eventRouter;
   public volatile EventSender backgroundSender;
   /**
    * Each ServiceProvider field is created on demand with this container and a fixed kind: 4 for
    * the database migration, 2 for getAnalytics, 5 for the error tracker services and 3 for the
    * event store.
    */
   public ServiceProvider appVersionProvider;
   public ServiceProvider repositoryProvider;
   public ServiceProvider errorHandler;
   public AppServices eventProcessor;
   public volatile EventSender zenbebexSender;
   public volatile SlotHolder analytics;
   public ComponentWrapper timeProvider;
   public Resources resources;
   public AppController analyticsConfig;
   public volatile VersionRepository versionRepository;
   public ServiceProvider versionProvider;
   public ServiceProvider errorScopeProvider;
   public volatile TaskRunner sessionSettings;
   public Gson sentryHints;
   public volatile MetricsRecorder dataLoader;
   public Analytics recordsDao;
   public FragmentNavigator deviceInfo;
   public volatile SyncManager syncManager;
   public ServiceProvider scopeProvider;

   /**
    * Only stores the injected objects; everything else is built by the getters on first use.
    */
   public DependencyContainer(App app, PreferencesProvider prefsProvider, PreferencesProvider repository, ErrorTracker errorReporter, PrefsStore prefsHolder) {
      this.app = app;
      this.prefsProvider = prefsProvider;
      this.repository = repository;
      this.errorReporter = errorReporter;
      this.prefsHolder = prefsHolder;
      this.stringCache = new StringCache();
   }

   /**
    * Lock-free, but every caller writes the same constant, so racing first calls agree on the
    * value.
    */
   public final String getAppVersionName() {
      String versionName = this.versionName;
      if (versionName != null) {
         return versionName;
      } else {
         this.stringCache.getClass();
         this.versionName = "3.42.0";
         return "3.42.0";
      }
   }

   /**
    * Builds the slot holder once from the mode 1 sender, the version repository and the version
    * name, then adds the parameters Cache.fetch returns for the referrer provider, the kind 2
    * service provider and the app.
    */
   public final SlotHolder getAnalytics() {
      if (this.analytics == null) {
         synchronized(this) {
            if (this.analytics == null) {
               EventSender zenbebexAnalytics = this.getZenbebexSender();
               VersionRepository versionRepository = this.getVersionRepository();
               String appVersionName = this.getAppVersionName();
               Provider repository = this.repository;
               if (this.repositoryProvider == null) {
                  // The outer block already holds this monitor and Java locks are reentrant, so
                  // the nested lock never blocks.
                  synchronized(this) {
                     if (this.repositoryProvider == null) {
                        this.repositoryProvider = new ServiceProvider(this, 2);
                     }
                  }
               }

               ArrayList params = Cache.fetch(repository, this.repositoryProvider, this.app);
               SlotHolder slotHolder = new SlotHolder(zenbebexAnalytics, versionRepository, appVersionName);
               // params is cast to HashSet, so duplicate entries from the fetch are kept once; an
               // empty list leaves the set untouched.
               if (!params.isEmpty()) {
                  ((HashSet)slotHolder.params).addAll(params);
               }

               // Assigned last, so a thread reading the volatile field sees the holder with its
               // parameters already added.
               this.analytics = slotHolder;
            }
         }
      }

      return this.analytics;
   }

   /**
    * Despite the names, this getter fills backgroundSender with mode 1 and getBackgroundSender
    * fills zenbebexSender with mode 0; both share one event router.
    */
   public final EventSender getZenbebexSender() {
      if (this.backgroundSender == null) {
         synchronized(this) {
            if (this.backgroundSender == null) {
               // getBackgroundSender builds the same router; both run under the same monitor, so
               // the first of them creates it and the other reuses it.
               f3_2 eventRouter = this.eventRouter;
               if (eventRouter == null) {
                  eventRouter = new f3_2(this.getErrorTracker(), this.getRecordsStorage());
                  this.eventRouter = eventRouter;
               }

               AppController analyticsConfig = this.getAnalyticsConfig();
               this.backgroundSender = new EventSender(eventRouter, analyticsConfig, 1);
            }
         }
      }

      return this.backgroundSender;
   }

   public final EventSender getBackgroundSender() {
      if (this.zenbebexSender == null) {
         synchronized(this) {
            if (this.zenbebexSender == null) {
               f3_2 eventRouter = this.eventRouter;
               if (eventRouter == null) {
                  eventRouter = new f3_2(this.getErrorTracker(), this.getRecordsStorage());
                  this.eventRouter = eventRouter;
               }

               AppController analyticsConfig = this.getAnalyticsConfig();
               this.zenbebexSender = new EventSender(eventRouter, analyticsConfig, 0);
            }
         }
      }

      return this.zenbebexSender;
   }

   /**
    * The first call builds a lifecycle over the kind 5 provider, two event sources and a serial
    * analytics task, then wraps them in AppServices and caches the result in a plain field.
    */
   public final AppServices getErrorTracker() {
      AppServices eventProcessor = this.eventProcessor;
      if (eventProcessor != null) {
         return eventProcessor;
      } else {
         if (this.errorHandler == null) {
            synchronized(this) {
               if (this.errorHandler == null) {
                  this.errorHandler = new ServiceProvider(this, 5);
               }
            }
         }

         ServiceProvider errorTracker = this.errorHandler;
         // One lifecycle is shared by the task executor, the analytics task and AppServices, so
         // errors from each reach the ErrorTracker through the same provider.
         ServiceLifecycle lifecycle = new ServiceLifecycle(errorTracker);
         // Sources already set on the AppServices singleton are reused; a null one is replaced by
         // a new AppDatabase over a fresh listener registry.
         Source dependency = (Source)AppServices.getInstance().dependency;
         Source store = (Source)AppServices.getInstance().store;
         // Built for its side effects only; the instance is not kept
         new TaskExecutor(new ProxyHolder(4, lifecycle), new ThreadPoolExecutor(TaskExecutor.CPU_COUNT, TaskExecutor.MAX_POOL_SIZE, 60L, TaskExecutor.KEEP_ALIVE_TIME_UNIT, new LinkedBlockingQueue(), new BgThreadFactory()));
         Source primarySource = dependency == null ? new AppDatabase(new ListenerRegistry(0)) : dependency;
         Source secondarySource = store == null ? new AppDatabase(new CachingListenerRegistry()) : store;
         // One core thread, one maximum thread and an unbounded queue, so analytics tasks run one
         // at a time in submission order.
         AnalyticsTask analyticsTask = new AnalyticsTask(new ProxyHolder(4, lifecycle), new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()));
         AppServices services = new AppServices(analyticsTask, primarySource, secondarySource, lifecycle);
         this.eventProcessor = services;
         return services;
      }
   }

   /**
    * Built once; the UTC offset is read at that moment and kept, so a later daylight saving switch
    * or zone change does not alter the cached config.
    */
   public final AppController getAnalyticsConfig() {
      AppController analyticsConfig = this.analyticsConfig;
      if (analyticsConfig != null) {
         return analyticsConfig;
      } else {
         SharedPreferences preferences = (SharedPreferences)this.prefsProvider.get();
         ServerTimeStorage serverTimeStorage = new ServerTimeStorage(preferences);
         // timeProvider and sentryHints are shared with getRecordsStorage; whichever getter runs
         // first creates them and the other reuses them.
         ComponentWrapper timeProvider = this.timeProvider;
         if (timeProvider == null) {
            Gson sentryHints = this.sentryHints;
            if (sentryHints == null) {
               sentryHints = io.sentry.hints.i.i();
               this.sentryHints = sentryHints;
            }

            timeProvider = new ComponentWrapper(sentryHints);
            this.timeProvider = timeProvider;
         }

         String appVersionName = this.getAppVersionName();
         AppController config = new AppController();
         config.owner = serverTimeStorage;
         config.secondary = timeProvider;
         config.dependency = appVersionName;
         TimeZone timeZone = new GregorianCalendar().getTimeZone();
         int dstOffset;
         // Example: a zone with raw offset +2 h (7,200,000 ms) and a one-hour saving gives
         // 10,800,000 in summer and 7,200,000 otherwise.
         if (timeZone.inDaylightTime(new Date())) {
            dstOffset = timeZone.getDSTSavings();
         } else {
            dstOffset = 0;
         }

         // Current UTC offset in milliseconds, including daylight saving
         config.state = timeZone.getRawOffset() + dstOffset;
         this.analyticsConfig = config;
         return config;
      }
   }

   public final AppDatabase getEventCounters() {
      if (this.eventCounters == null) {
         synchronized(this) {
            if (this.eventCounters == null) {
               SharedPreferences preferences = (SharedPreferences)this.prefsProvider.get();
               AppDatabase counters = new AppDatabase();
               // Both counters are stored in preferences and default to 0.
               // Under the names the event store reads them by (current count, highest count).
               counters.eventCountPreference = new PrimitivePreference(preferences, "events_count_repo_current", 0L, 3);
               counters.lastCountPreference = new PrimitivePreference(preferences, "events_count_repo_max", 0L, 3);
               this.eventCounters = counters;
            }
         }
      }

      return this.eventCounters;
   }

   public final EventStore getRecordsStorage() {
      if (this.recordsStorage == null) {
         synchronized(this) {
            if (this.recordsStorage == null) {
               // The database, session controller and counters come from their getters; those that
               // lock use this same monitor, which this thread already holds.
               ZenbebexDatabase database = this.getDatabase();
               // 14 days is 1,209,600,000 ms; the DAO also receives the fixed 10000 as is.
               long retention = TimeUnit.DAYS.toMillis(14L);
               EventsDao eventsDao = new EventsDao(database, retention, 10000L);
               if (this.errorScopeProvider == null) {
                  synchronized(this) {
                     if (this.errorScopeProvider == null) {
                        this.errorScopeProvider = new ServiceProvider(this, 3);
                     }
                  }
               }

               ServiceProvider errorScopeProvider = this.errorScopeProvider;
               // Event decoration goes through the kind 3 service provider, wrapped by
               // SwitchLambda in mode 3.
               SwitchLambda switchLambda = new SwitchLambda(3, errorScopeProvider);
               DecorationSpec decorationSpec = new DecorationSpec(switchLambda);
               Gson sentryHints = this.sentryHints;
               if (sentryHints == null) {
                  sentryHints = io.sentry.hints.i.i();
                  this.sentryHints = sentryHints;
               }

               Resources resources = this.resources;
               if (resources == null) {
                  resources = this.app.getResources();
                  this.resources = resources;
               }

               SupportHelpers supportHelpers = new SupportHelpers();
               io.sentry.internal.debugmeta.c_2 debugMeta = new io.sentry.internal.debugmeta.c_2(sentryHints, resources, supportHelpers);
               PaperOverwriteAction sessionController = this.getSessionController();
               AppDatabase eventCounters = this.getEventCounters();
               ComponentWrapper timeProvider = this.timeProvider;
               if (timeProvider == null) {
                  Gson hints = this.sentryHints;
                  if (hints == null) {
                     hints = io.sentry.hints.i.i();
                     this.sentryHints = hints;
                  }

                  timeProvider = new ComponentWrapper(hints);
                  this.timeProvider = timeProvider;
               }

               EventStore eventStore = new EventStore(eventsDao, decorationSpec, debugMeta, sessionController, eventCounters, timeProvider);
               Provider repository = this.repository;
               // Four referrer providers, kinds 0 to 3, read source, medium, campaign and term
               // from the referrer info each time the store asks for them.
               Collection providers = (Collection)ArrayUtils.asList(new ConfigProvider[]{new ZenbebexParamProvider(repository, 0), new ZenbebexParamProvider(repository, 1), new ZenbebexParamProvider(repository, 2), new ZenbebexParamProvider(repository, 3)});
               if (!providers.isEmpty()) {
                  CollectionsKt.addAll(eventStore.pendingEntries, (Iterable)providers);
               }

               // Published only after the providers are attached, so other threads never see a
               // store without them.
               this.recordsStorage = eventStore;
            }
         }
      }

      return this.recordsStorage;
   }

   public final PaperOverwriteAction getSessionController() {
      if (this.sessionController == null) {
         synchronized(this) {
            if (this.sessionController == null) {
               App app = this.app;
               SharedPreferences preferences = (SharedPreferences)this.prefsProvider.get();
               // 15 minutes is 900,000 ms, handed to the session controller along with the app and
               // preferences.
               long sessionTimeout = TimeUnit.MINUTES.toMillis(15L);
               this.sessionController = new PaperOverwriteAction(app, preferences, sessionTimeout);
            }
         }
      }

      return this.sessionController;
   }

   /**
    * Cached in a plain field; Room's build does not open the file, which happens on first DAO
    * access.
    */
   public final ZenbebexDatabase getDatabase() {
      ZenbebexDatabase database = this.database;
      if (database != null) {
         return database;
      } else {
         App app = this.app;
         if (this.appVersionProvider == null) {
            synchronized(this) {
               if (this.appVersionProvider == null) {
                  this.appVersionProvider = new ServiceProvider(this, 4);
               }
            }
         }

         ServiceProvider appVersionRepository = this.appVersionProvider;
         String appVersionName = this.getAppVersionName();
         // Registered in array order: 1 to 2, 2 to 3, a SwitchMigration whose versions come from
         // its own class, then 4 to 5, 5 to 6 and 6 to 7. Room chains them from the stored schema
         // version to the current one, and opening fails if a step has no migration, since no
         // destructive fallback is set.
         DatabaseMigration migration1To2 = new DatabaseMigration(1, 2, 12);
         DatabaseMigration migration2To3 = new DatabaseMigration(2, 3, 13);
         // The switch task receives the kind 4 provider, the fixed 15 and the current version
         // name.
         SwitchMigration versionMigration = new SwitchMigration(new SwitchTask(appVersionRepository, 15, appVersionName));
         DatabaseMigration migration4To5 = new DatabaseMigration(4, 5, 14);
         DatabaseMigration migration5To6 = new DatabaseMigration(5, 6, 15);
         DatabaseMigration migration6To7 = new DatabaseMigration(6, 7, 16);
         Migration[] migrations = new Migration[]{migration1To2, migration2To3, versionMigration, migration4To5, migration5To6, migration6To7};
         RoomDatabase.Builder builder = Room.databaseBuilder(app, ZenbebexDatabase.class, "zenbebex.db");
         // copyOf with length 6 passes all six migrations unchanged.
         builder.addMigrations(Arrays.copyOf(migrations, 6));
         ZenbebexDatabase built = (ZenbebexDatabase)builder.build();
         this.database = built;
         return built;
      }
   }

   /**
    * Depends on the session controller, so the first call also builds it; both are guarded by the
    * same monitor.
    */
   public final VersionRepository getVersionRepository() {
      if (this.versionRepository == null) {
         synchronized(this) {
            if (this.versionRepository == null) {
               SharedPreferences preferences = (SharedPreferences)this.prefsProvider.get();
               String appVersionName = this.getAppVersionName();
               PaperOverwriteAction sessionController = this.getSessionController();
               VersionRepository repository = new VersionRepository(preferences, appVersionName, sessionController);
               this.versionRepository = repository;
            }
         }
      }

      return this.versionRepository;
   }

   /** The image decoding settings handed to the first-launch step (App.onCreate); made once. */
   public volatile settings.ImageSettings imageSettings;

   public final settings.ImageSettings getImageSettings() {
      if (this.imageSettings == null) {
         synchronized(this) {
            if (this.imageSettings == null) {
               this.imageSettings = new settings.ImageSettings();
            }
         }
      }

      return this.imageSettings;
   }

   public final CoroutineScope getTransport() {
      ScopeWrapper transport = this.transport;
      if (transport != null) {
         return transport;
      } else {
         Job job = JobKt.Job((Job) null);
         // Read only to initialize the dispatcher holder; the value is not used
         CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
         // Job(null) is a root job with no parent; the scope runs its coroutines on the IO
         // dispatcher, and cancelling that job cancels all of them.
         CoroutineContext context = job.plus(Dispatchers.getIO());
         ScopeWrapper scope = new ScopeWrapper(context);
         this.transport = scope;
         return scope;
      }
   }

   public final SyncManager getSyncManager() {
      if (this.syncManager == null) {
         synchronized(this) {
            if (this.syncManager == null) {
               // Gathers the error tracker services, the bucket record DAO, a navigator, the
               // transport scope, the hints and the version name, then wraps a connectivity
               // checker in an HttpClient and a SyncManager in mode 1.
               AppServices services = this.getErrorTracker();
               Analytics recordsDao = this.recordsDao;
               if (recordsDao == null) {
                  // Reading the DAO builds the Room database here if no other getter has built it
                  // yet.
                  recordsDao = this.getDatabase().bucketRecordDao();
                  this.recordsDao = recordsDao;
               }

               FragmentNavigator deviceInfo = this.deviceInfo;
               if (deviceInfo == null) {
                  deviceInfo = FragmentNavigatorFactory.create();
                  this.deviceInfo = deviceInfo;
               }

               CoroutineScope transport = this.getTransport();
               Gson sentryHints = this.sentryHints;
               if (sentryHints == null) {
                  sentryHints = io.sentry.hints.i.i();
                  this.sentryHints = sentryHints;
               }

               String appVersionName = this.getAppVersionName();
               ConnectivityChecker connectivityChecker = new ConnectivityChecker(recordsDao, deviceInfo, transport, sentryHints, appVersionName, 24);
               Resources resources = this.resources;
               if (resources == null) {
                  resources = this.app.getResources();
                  this.resources = resources;
               }

               HttpClient httpClient = new HttpClient(services, connectivityChecker, resources);
               SyncManager manager = new SyncManager(1, httpClient);
               this.syncManager = manager;
            }
         }
      }

      return this.syncManager;
   }
}
