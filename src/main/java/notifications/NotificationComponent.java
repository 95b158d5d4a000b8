package notifications;

import android.content.Context;
import channels.NotificationChannelSpec;
import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import handling.ErrorHandler;
import app.settings3.AppPreferences;

/**
 * The notification component: holds the objects it is built with and hands them out to the app graph.
 */
public class NotificationComponent {
    public final Context context;
    public final ErrorHandler handler;
    public final AppPreferences prefsManager;

    public NotificationComponent(Context context, ErrorHandler handler, AppPreferences prefsManager) {
        this.context = context;
        this.handler = handler;
        this.prefsManager = prefsManager;
    }

    /**
     * The notification manager, built on first use; failures go to this component's handler when
     * it can take them.
     */
    public synchronized AlrevioNotificationManager getNotificationManager() {
        if (notificationManager == null) {
            app.activity.ErrorCallback callback = handler instanceof app.activity.ErrorCallback
                    ? (app.activity.ErrorCallback) handler : null;
            notificationManager = new AlrevioNotificationManager(context, new app.context.ContextHolder(1, context), callback);
        }
        return notificationManager;
    }

    public AlrevioNotificationManager notificationManager;

    /** Built on first use from this component's objects and kept. */
    public synchronized NotificationChannelSpec getPushChannel() {
        if (pushChannel == null) {
            pushChannel = new NotificationChannelSpec();
        }
        return pushChannel;
    }

    public NotificationChannelSpec pushChannel;

    /** Built on first use from this component's objects and kept. */
    public synchronized NotificationChannelSpec getReminderChannel() {
        if (reminderChannel == null) {
            reminderChannel = new NotificationChannelSpec();
        }
        return reminderChannel;
    }

    public NotificationChannelSpec reminderChannel;

    /** Built on first use from this component's objects and kept. */
    public synchronized NotificationChannelSpec getSilentChannel() {
        if (silentChannel == null) {
            silentChannel = new NotificationChannelSpec();
        }
        return silentChannel;
    }

    public NotificationChannelSpec silentChannel;

    /** Built on first use from this component's objects and kept. */
    public synchronized NotificationChannelSpec getServiceChannel() {
        if (serviceChannel == null) {
            serviceChannel = new NotificationChannelSpec();
        }
        return serviceChannel;
    }

    public NotificationChannelSpec serviceChannel;

}
