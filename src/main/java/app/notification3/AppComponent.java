/*
 * Builds the app's push and notification objects on first request and wires them together. The
 * constructor only stores collaborators. getNotificationHub builds a PushHub from the sync and
 * update push components, and both of those are built around the same push message handler from
 * getChannelRegistry and the same DashboardLogger from getPollingSource. getChannelRegistry sends
 * each incoming push type to a daily, tickets-update or new-app handler, and each handler is
 * registered on its own ChannelNotifier. Four getters use double-checked locking on this
 * component's monitor with volatile fields, while getNotificationHandler locks on the hub itself.
 */
package app.notification3;

import app.profile.ProfileComponent;

import activity.ActivityHelper;

import app.activity.ActivityTracker;

import app.activity.ErrorCallback;

import app.analytics5.Analytic;

import android.content.Context;

import app.di5.AppModule;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;

import com.google.android.gms.internal.measurement.f3_2;

import app.di3.AnalyticsContainerDelegate;

import app.notification2.LearningStreakNotifier;

import app.notification2.NotificationActionHandler;

import app.images2.AppDatabase;

import app.delegates.TaggedDelegate;

import errors.ErrorTracker;

import survey.voc.events.EventTracker;

import app.visits.LastDateVisitedStorage;

import app.push3.PushComponent;

import helpers.BundleHelper;

import cache.HandleCache;

import hub.PushHub;

import app.push4.PushInitAction;

import app.identity.IdentifierProvider;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import di.component.AppServiceLocator;

import app.di8.DashboardLogger;

import push.HandlerRegistry;

import push.notification.NewAppNotificationActions;

import push.notification.PushMessageHandler;

import notification.ChannelNotifier;

import notification.NotificationTag;

import streak.LearningStreakRepository;

import app.streak.LearningStreakEnabledProvider;


import questions.QuestionOrderRecord;

import recommendations.RecommendationsComponent;

import app.push2.PushRegistrationStore;

import app.delegates2.ScopeRegistry;

import sync.session.UserSessionManager;

import storage.SessionStore;

import app.tasks3.TaskRunner;

import app.queue.ConnectivityChecker;

import androidx.work.WorkManager;

public final class AppComponent {
    /**
     * updateWorker, syncWorker, notificationHub and channelRegistry are volatile so that the
     * unlocked null check in their double-checked getters reads a fully constructed object. Each
     * stays null until its getter first runs.
     */
    public volatile AppServiceLocator updateWorker;
    public volatile push.gms.PushComponent syncWorker;
    public volatile PushHub notificationHub;
    /**
     * Set by getCacheStore on its first call, with no lock and no volatile, unlike the
     * double-checked fields.
     */
    public ActivityHelper cacheStore;
    public volatile PushMessageHandler channelRegistry;
    public volatile PushInitAction configProvider;
    public volatile RecommendationsComponent recommendations;
    /**
     * Set by getPollingSource on its first call, in the same unlocked way as cacheStore.
     */
    public DashboardLogger pollingSource;
    /**
     * Final collaborators from the constructor, passed on as they are into the lazily built
     * objects.
     */
    public final QuestionOrderRecord questionOrderRecord;
    public final AlrevioNotificationManager notificationManager;
    public final WorkManager workManager;
    public final LastDateVisitedStorage featureToggles;
    public final Context context;
    public final ErrorCallback prefsStore;
    public final TaggedDelegate locationProvider;
    public final AppDatabase settingsRepository;
    public final ActivityTracker cacheConfig;
    public final LearningStreakEnabledProvider profileRepository;
    public final LearningStreakRepository pricingRepository;
    public final Analytic analytics;
    public final IdentifierProvider cookieStore;
    public final f3_2 eventTracker;
    public final UserSessionManager ticketsRepository;
    public final TaskRunner newsRepository;
    public final ErrorTracker pollingTimer;
    public final ChannelNotifier ticketsUpdateChannel;
    public final SessionStore sessionStore;
    public final ChannelNotifier newAppChannel;
    public final ChannelNotifier dailyChannel;

    /**
     * Only stores references. No push or notification object exists until its getter is first
     * called.
     */
    public AppComponent(Context context, ActivityTracker cacheConfig, QuestionOrderRecord questionOrderRecord, AlrevioNotificationManager notificationManager, WorkManager workManager, UserSessionManager ticketsRepository, TaskRunner newsRepository, SessionStore sessionStore, AnalyticsContainerDelegate analytics, ChannelNotifier dailyChannel, ChannelNotifier ticketsUpdateChannel, ChannelNotifier newAppChannel, ErrorCallback prefsStore, AppDatabase settingsRepository, f3_2 eventTracker, ErrorTracker pollingTimer, IdentifierProvider cookieStore, LearningStreakEnabledProvider profileRepository, LearningStreakRepository pricingRepository, TaggedDelegate locationProvider, LastDateVisitedStorage featureToggles) {
        this.context = context;
        this.cacheConfig = cacheConfig;
        this.questionOrderRecord = questionOrderRecord;
        this.notificationManager = notificationManager;
        this.workManager = workManager;
        this.ticketsRepository = ticketsRepository;
        this.newsRepository = newsRepository;
        this.sessionStore = sessionStore;
        this.analytics = analytics;
        this.dailyChannel = dailyChannel;
        this.ticketsUpdateChannel = ticketsUpdateChannel;
        this.newAppChannel = newAppChannel;
        this.prefsStore = prefsStore;
        this.settingsRepository = settingsRepository;
        this.eventTracker = eventTracker;
        this.pollingTimer = pollingTimer;
        this.cookieStore = cookieStore;
        this.profileRepository = profileRepository;
        this.pricingRepository = pricingRepository;
        this.locationProvider = locationProvider;
        this.featureToggles = featureToggles;
    }

    public PushComponent getSyncWorker() {
        if (this.syncWorker == null) {
            synchronized (this) {
                if (this.syncWorker == null) {
                    // Calling getChannelRegistry and getPollingSource while holding this monitor
                    // works because Java monitors are reentrant, and getChannelRegistry locks on
                    // the same object.
                    this.syncWorker = new push.gms.PushComponent(this.context, this.prefsStore, getChannelRegistry(), getPollingSource());
                }
            }
        }
        return this.syncWorker;
    }

    public PushComponent getUpdateWorker() {
        if (this.updateWorker == null) {
            synchronized (this) {
                if (this.updateWorker == null) {
                    // Built like the sync worker but also given eventTracker. Both workers receive
                    // the same channel registry and the same DashboardLogger instance.
                    this.updateWorker = new AppServiceLocator(this.context, this.prefsStore, getChannelRegistry(), getPollingSource(), this.eventTracker);
                }
            }
        }
        return this.updateWorker;
    }

    /**
     * Returns one DashboardLogger over pollingTimer, created on the first call. The null check and
     * the assignment are not under a lock.
     */
    public DashboardLogger getPollingSource() {
        DashboardLogger dashboardLogger = this.pollingSource;
        if (dashboardLogger != null) {
            return dashboardLogger;
        }
        DashboardLogger statusCountLogger = new DashboardLogger(this.pollingTimer);
        this.pollingSource = statusCountLogger;
        return statusCountLogger;
    }

    public ActivityHelper getCacheStore() {
        ActivityHelper activityHelper = this.cacheStore;
        if (activityHelper != null) {
            return activityHelper;
        }
        // getChannelRegistry calls this getter three times and gets the same cached ActivityHelper
        // each time. The daily, tickets and new-app handlers therefore share one instance.
        ActivityHelper activityHelper2 = new ActivityHelper(2, this.context);
        this.cacheStore = activityHelper2;
        return activityHelper2;
    }

    /**
     * Builds the top-level push message handler once: a HandlerRegistry keyed by push type,
     * wrapped in a PushMessageHandler together with the polling logger and the error callback.
     */
    public EventTracker getChannelRegistry() {
        if (this.channelRegistry == null) {
            synchronized (this) {
                if (this.channelRegistry == null) {
                    // The daily handler comes from AppModule. It combines the daily channel and
                    // the shared ActivityHelper with the streak-enabled provider, the streak
                    // repository, the tagged delegate and the last-visit storage.
                    LearningStreakNotifier dailyNotifier = AppModule.createDailyStreakModel(this.dailyChannel, getCacheStore(), this.analytics, this.profileRepository, this.pricingRepository, this.locationProvider, this.featureToggles);
                    ChannelNotifier ticketsUpdateChannel = this.ticketsUpdateChannel;
                    ActivityHelper ticketsCacheStore = getCacheStore();
                    Analytic ticketsAnalytics = this.analytics;
                    // These checks throw as soon as a required collaborator is null and name the
                    // parameter. They run before anything is registered on the channel.
                    Intrinsics.checkNotNullParameter(ticketsUpdateChannel, "ticketsUpdateChannel");
                    Intrinsics.checkNotNullParameter(ticketsAnalytics, "analytics");
                    // Registration returns the NotificationTag that the tickets handler sends
                    // through, so the handler can only be built after this call.
                    NotificationTag ticketsSender = ticketsUpdateChannel.register(new NotificationActionHandler(ticketsCacheStore, ticketsAnalytics, 1), "TICKETS_UPDATE");
                    PushMessageHandler ticketsHandler = new PushMessageHandler(ticketsSender, ticketsUpdateChannel, ticketsAnalytics);
                    Context context = this.context;
                    ChannelNotifier newAppChannel = this.newAppChannel;
                    ActivityHelper newAppCacheStore = getCacheStore();
                    Analytic newAppAnalytics = this.analytics;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(newAppChannel, "newAppChannel");
                    Intrinsics.checkNotNullParameter(newAppAnalytics, "analytics");
                    // Follows the same pattern for new-app pushes. Here the actions also receive
                    // the context and the channel, and the handler constructor takes the context
                    // first.
                    NotificationTag newAppSender = newAppChannel.register(new NewAppNotificationActions(context, newAppChannel, newAppCacheStore, newAppAnalytics), "NEW_APP");
                    PushMessageHandler newAppHandler = new PushMessageHandler(context, newAppSender, newAppChannel, newAppAnalytics);
                    // Push message types mapped to the handlers that show them.
                    HandlerRegistry registry = new HandlerRegistry(1);
                    HashMap handlers = registry.handlers;
                    // For example, a push of type app_update is looked up here and reaches
                    // newAppHandler, which shows it on newAppChannel. The three keys are distinct,
                    // so no put replaces another.
                    handlers.put("daily", dailyNotifier);
                    handlers.put("tickets_update", ticketsHandler);
                    handlers.put("app_update", newAppHandler);
                    DashboardLogger dashboardLogger = getPollingSource();
                    ErrorCallback errorCallback = this.prefsStore;
                    // Assigned only after the registry is filled. A caller that passes the
                    // unlocked null check therefore never sees a partly built handler.
                    this.channelRegistry = new PushMessageHandler(registry, dashboardLogger, errorCallback);
                }
            }
        }
        return this.channelRegistry;
    }

    /** The daily-reminder channel, as the startup analytics reads its on/off state. */
    public ChannelNotifier daily() {
        return this.dailyChannel;
    }

    /** The new-app announcement channel. */
    public ChannelNotifier newApp() {
        return this.newAppChannel;
    }

    /** The tickets-update channel. */
    public ChannelNotifier ticketsUpdate() {
        return this.ticketsUpdateChannel;
    }

    public PushHub getNotificationHub() {
        if (this.notificationHub == null) {
            synchronized (this) {
                if (this.notificationHub == null) {
                    // The profile manager is looked up in ScopeRegistry when the hub is first
                    // built. The cast expects that lookup to return a ProfileComponent at that
                    // moment.
                    ConnectivityChecker credentialsProvider = new ConnectivityChecker(this.ticketsRepository, this.newsRepository, this.sessionStore, this.cookieStore, ((ProfileComponent) ScopeRegistry.getInstance().getScoped(ProfileComponent.class)).profileManager);
                    // The push credentials role reads the session manager and the device id source
                    // under these names (ConnectivityChecker.getCredentials, PushRegistrator).
                    credentialsProvider.sessionManager = this.ticketsRepository;
                    credentialsProvider.identifierProvider = this.cookieStore;
                    // Building the hub calls getSyncWorker and getUpdateWorker, and through them
                    // getChannelRegistry, so the first hub request builds the whole push chain.
                    this.notificationHub = new PushHub(this.context, this.cacheConfig, this.questionOrderRecord, this.notificationManager, this.workManager, credentialsProvider, new HandleCache(), BundleHelper.collect(getSyncWorker(), getUpdateWorker(), this.settingsRepository, this.eventTracker), this.prefsStore, getPollingSource());
                }
            }
        }
        return this.notificationHub;
    }

    /** The push settings: the notification hub with its push systems. */
    public push.PushSettings pushSettings() {
        // Creates a new PushSettings on every call, but each one wraps the same cached hub.
        return new push.PushSettings(getNotificationHub());
    }

    public PushRegistrationStore getNotificationHandler() {
        PushHub pushHub = getNotificationHub();
        if (pushHub.registrationStore == null) {
            // The registration store lives on the hub and is created by the hub. This getter locks
            // on the hub, not on this component, so it does not hold the monitor used by the other
            // getters here.
            synchronized (pushHub) {
                if (pushHub.registrationStore == null) {
                    pushHub.registrationStore = pushHub.createRegistrationStore();
                }
            }
        }
        return pushHub.registrationStore;
    }
}
