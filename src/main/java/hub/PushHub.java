package hub;

import android.content.Context;

import androidx.work.WorkManager;

import app.activity.ActivityTracker;
import app.activity.ErrorCallback;
import app.di8.DashboardLogger;
import app.push2.PushRegistrationStore;
import app.queue.ConnectivityChecker;

import cache.HandleCache;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;

/**
 * The app's push hub: what push registration and sync need (the push systems, the credentials
 * checker, WorkManager, the notification manager, the logger), and the registration store, which
 * is created once on first use.
 */
public final class PushHub implements sync.SyncScope {
    public final Context context;
    public final ActivityTracker activityTracker;
    public final Object questionOrderRecord;
    public final AlrevioNotificationManager notificationManager;
    public final WorkManager workManager;
    public final ConnectivityChecker credentialsProvider;
    public final HandleCache handleCache;
    public final Object pushSystems;
    public final ErrorCallback errorCallback;
    public final DashboardLogger logger;
    public volatile PushRegistrationStore registrationStore;

    public PushHub(Context context, ActivityTracker activityTracker, Object questionOrderRecord,
            AlrevioNotificationManager notificationManager, WorkManager workManager,
            ConnectivityChecker credentialsProvider, HandleCache handleCache, Object pushSystems,
            ErrorCallback errorCallback, DashboardLogger logger) {
        this.context = context;
        this.activityTracker = activityTracker;
        this.questionOrderRecord = questionOrderRecord;
        this.notificationManager = notificationManager;
        this.workManager = workManager;
        this.credentialsProvider = credentialsProvider;
        this.handleCache = handleCache;
        this.pushSystems = pushSystems;
        this.errorCallback = errorCallback;
        this.logger = logger;
    }

    /** The store of the server-side push registration, in the app's push preferences. */
    public PushRegistrationStore createRegistrationStore() {
        return new PushRegistrationStore(context);
    }

    /**
     * Starts the push sync: the push sync worker runs once the network is connected; an already
     * queued sync is kept (the unique work and tag PushSyncScheduler uses).
     */
    public void startSync() {
        androidx.work.Constraints constraints = new androidx.work.Constraints.Builder()
                .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                .build();
        androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(
                com.norlavia.android.pushclient.sync.interact.PushSyncWorker.class)
                .addTag("com.norlavia.android.pushclient.sync.interact.PushSyncWorker")
                .setConstraints(constraints)
                .build();
        workManager.enqueueUniqueWork("push_sync_worker", androidx.work.ExistingWorkPolicy.KEEP, request);
    }

    /** The push sync scheduler of the settings screens; built once. */
    public volatile app.pushsync.PushSyncScheduler pushSyncScheduler;

    /**
     * The scheduler that runs the push sync now (in the foreground) or as queued work; its sync
     * repository, the push registrator, is built on first use.
     */
    public app.pushsync.PushSyncScheduler getPushSyncScheduler() {
        if (pushSyncScheduler == null) {
            synchronized (this) {
                if (pushSyncScheduler == null) {
                    pushSyncScheduler = new app.pushsync.PushSyncScheduler(activityTracker, logger, workManager,
                            app.tasks.AppServices.getInstance(),
                            new repository.SyncRepositoryProvider(this::createPushRegistrator), errorCallback);
                }
            }
        }
        return pushSyncScheduler;
    }

    /**
     * The setting that names the push service's client key: the app carries none, so a run supplies
     * it (a system property, as the comments project and key are, PddChatManager).
     */
    public static final String CLIENT_KEY_PROPERTY = "app.push.clientKey";

    /**
     * The push registrator over this hub's parts: the credentials provider, the channels source
     * (handle cache, notification manager, logger), the registration store, the push systems, the
     * push client over the app's http box and the legacy-token migration (cookies.CookieStore's push
     * migration role). The push projects (NorlaviaPushProject per push system: its dev and prod
     * client keys) are not in the app's code: with the client key setting, each push system gets a
     * project with that key; without it the map stays empty, and a registration for a system without
     * a project fails ("unknown system").
     */
    public app.push.sync.PushRegistrator createPushRegistrator() {
        app.holder.ComponentHolder httpBox = ((app.network4.NetworkConfig) app.delegates2.ScopeRegistry.get(app.network4.NetworkConfig.class)).httpBox;
        java.util.LinkedHashMap projects = new java.util.LinkedHashMap();
        String clientKey = System.getProperty(CLIENT_KEY_PROPERTY);
        if (clientKey != null) {
            for (app.push3.PushSystemSettings system : ((app.push3.PushSettingsList) pushSystems).settings) {
                String systemId = system.pushSystem.getId();
                projects.put(systemId, new app.push.sync.NorlaviaPushProject(systemId, clientKey, clientKey));
            }
        }
        cookies.CookieStore migrationStore = new cookies.CookieStore(context, httpBox,
                credentialsProvider.identifierProvider, credentialsProvider, new com.google.gson.Gson(), null);
        migrationStore.projects = projects;
        migrationStore.logger = logger;
        return new app.push.sync.PushRegistrator(credentialsProvider,
                new app.text.TextBuffer(handleCache, notificationManager, logger), createRegistrationStore(),
                (app.push3.PushSettingsList) pushSystems, new app.sync3.PurchaseHolder(httpBox, projects), logger,
                new migration.MigrationDependencies(context, logger, migrationStore));
    }
}
