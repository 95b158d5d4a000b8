/*
 * Creates and caches the app's notification channels and the notification manager that builds
 * them. Each channel getter first gets the AlrevioNotificationManager, which itself needs
 * getStorage and getNotificationStore. It then asks the manager to create a channel from a
 * ZenbebexDatabaseHolder carrying a fixed id, a name, a description and a fourth argument. Every
 * getter here uses double-checked locking on this module with a volatile field, and the nested
 * calls work because the monitor is reentrant. ChannelSupplier uses the same fields and lock to
 * expose these channels as providers.
 */
package app.notification3;

import app.activity.ErrorCallback;

import app.sync.DelegatingAdapter;

import android.content.Context;

import app.dispatch2.ZenbebexDatabaseHolder;

import app.background.DebouncedClickAction;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;

import app.context.ContextHolder;

import coroutines.CoroutineHolder;

import app.notification.NotificationActionHandler;

import images.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import notification.ChannelNotifier;

import notification.NotificationComponent;

import notification.TrueProvider;

import options.NotificationSettings;

import app.settings3.AppPreferences;

import ru.mibevia.pdd.android.app.R;

public final class NotificationModule implements NotificationComponent {
    public final Context context;
    public final ErrorCallback errorCallback;
    public final AppPreferences sharedPrefs;
    /**
     * Each volatile field stays null until it is first built. discountChannel is filled by
     * ChannelSupplier rather than by a getter in this class.
     */
    public volatile ChannelNotifier dailyChannel;
    public volatile ChannelNotifier newAppsChannel;
    public volatile ChannelNotifier discountChannel;
    public volatile ChannelNotifier autoUpdateChannel;
    public volatile ChannelNotifier ticketsChannel;
    /**
     * Filled from errorCallback by getNotificationStore, so once set it holds the same reference
     * passed to the constructor.
     */
    public volatile ErrorCallback notificationCache;
    public volatile AlrevioNotificationManager notificationManager;
    public ManagerProvider componentHolder;
    public volatile DelegatingAdapter notificationController;
    public app.component.ComponentFactory settings;
    public volatile trackers.TrackerComponent tracker;
    public volatile ImageLoader eventLog;
    public ChannelSupplier newAppsChannelProvider;
    public ChannelSupplier discountChannelProvider;
    public ChannelSupplier autoUpdateChannelProvider;
    public ChannelSupplier ticketsChannelProvider;
    public ChannelSupplier dailyChannelProvider;
    public volatile ContextHolder storage;

    /**
     * Only stores the context, callback and preferences. Channels and the manager are built later,
     * on first request.
     */
    public NotificationModule(Context appContext, ErrorCallback notificationStore, AppPreferences sharedPrefsManager) {
        this.context = appContext;
        this.errorCallback = notificationStore;
        this.sharedPrefs = sharedPrefsManager;
    }

    public ChannelNotifier getAutoUpdateChannel() {
        if (autoUpdateChannel == null) {
            synchronized (this) {
                if (autoUpdateChannel == null) {
                    AlrevioNotificationManager notificationManager = getNotificationManager();
                    Context appContext = context;
                    Intrinsics.checkNotNullParameter(notificationManager, "alrevioNotificationManager");
                    Intrinsics.checkNotNullParameter(appContext, "context");
                    String string = appContext.getString(R.string.content_autoupdate_notification_channel_name);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = appContext.getString(R.string.content_autoupdate_notification_channel_description);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // The name and description come from string resources. The checks above throw
                    // if either lookup returns null, before the channel is created.
                    autoUpdateChannel = notificationManager.createNotification(new ZenbebexDatabaseHolder("content_autoupdate_notification", string, string2, TrueProvider.INSTANCE));
                }
            }
        }
        return autoUpdateChannel;
    }

    public ChannelNotifier getDailyChannel() {
        if (dailyChannel == null) {
            synchronized (this) {
                if (dailyChannel == null) {
                    AlrevioNotificationManager notificationManager = getNotificationManager();
                    Intrinsics.checkNotNullParameter(notificationManager, "alrevioNotificationManager");
                    // Channel id daily_channel_new. Unlike the auto-update channel, the name and
                    // description here are literals rather than resources.
                    dailyChannel = notificationManager.createNotification(new ZenbebexDatabaseHolder("daily_channel_new", "Ежедневные уведомления", "Ежедневные уведомления для обучения и тренировки", TrueProvider.INSTANCE));
                }
            }
        }
        return dailyChannel;
    }

    public ChannelNotifier getNewAppsChannel() {
        if (newAppsChannel == null) {
            synchronized (this) {
                if (newAppsChannel == null) {
                    AppPreferences sharedPrefsManager = sharedPrefs;
                    AlrevioNotificationManager notificationManager = getNotificationManager();
                    Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
                    Intrinsics.checkNotNullParameter(notificationManager, "alrevioNotificationManager");
                    // This is the only channel whose fourth argument is built over the stored
                    // preferences. The other channels built here and in ChannelSupplier pass
                    // TrueProvider.INSTANCE.
                    newAppsChannel = notificationManager.createNotification(new ZenbebexDatabaseHolder("new_apps", "Интересное на Примеро", "Будьте в курсе всех акций, специальных предложений, а также новых приложений от Примеро", new DebouncedClickAction(26, sharedPrefsManager)));
                }
            }
        }
        return newAppsChannel;
    }

    public ChannelNotifier getTicketsChannel() {
        if (ticketsChannel == null) {
            synchronized (this) {
                if (ticketsChannel == null) {
                    AlrevioNotificationManager notificationManager = getNotificationManager();
                    Intrinsics.checkNotNullParameter(notificationManager, "alrevioNotificationManager");
                    // Channel id tickets_update, with a literal name and description and
                    // TrueProvider.INSTANCE as the fourth argument.
                    ticketsChannel = notificationManager.createNotification(new ZenbebexDatabaseHolder("tickets_update", "Обновление билетов", "Был обновлен список билетов", TrueProvider.INSTANCE));
                }
            }
        }
        return ticketsChannel;
    }

    public NotificationActionHandler getNotificationController() {
        if (notificationController == null) {
            synchronized (this) {
                if (notificationController == null) {
                    AlrevioNotificationManager notificationManager = getNotificationManager();
                    ErrorCallback errorCallback = getNotificationStore();
                    Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
                    // Wraps, in a DelegatingAdapter, an object built from the manager, the
                    // constant 12 and the error callback. The manager is created first if needed,
                    // inside this same lock.
                    notificationController = new DelegatingAdapter(new io.sentry.internal.debugmeta.c_2(notificationManager, 12, errorCallback));
                }
            }
        }
        return notificationController;
    }

    public ContextHolder getStorage() {
        if (storage == null) {
            synchronized (this) {
                if (storage == null) {
                    // A ContextHolder over the module's context. getNotificationManager calls this
                    // getter, so storage is always built before the manager.
                    storage = new ContextHolder(1, context);
                }
            }
        }
        return storage;
    }

    public AlrevioNotificationManager getNotificationManager() {
        if (notificationManager == null) {
            synchronized (this) {
                if (notificationManager == null) {
                    // Calling getStorage and getNotificationStore here re-enters this module's
                    // monitor, which Java allows for the thread that already holds it.
                    notificationManager = new AlrevioNotificationManager(context, getStorage(), getNotificationStore());
                }
            }
        }
        return notificationManager;
    }

    public ErrorCallback getNotificationStore() {
        if (notificationCache == null) {
            synchronized (this) {
                if (notificationCache == null) {
                    // Only copies the constructor's errorCallback. The locking does no other work.
                    notificationCache = errorCallback;
                }
            }
        }
        return notificationCache;
    }
}
