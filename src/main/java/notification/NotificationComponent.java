package notification;

import app.delegates2.Component;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;

/**
 * The notification feature's component (channels, notification manager, action handling), as the
 * scope registry keeps it.
 */
public interface NotificationComponent extends Component {

    /** The manager that creates the app's notification channels and their notifiers. */
    AlrevioNotificationManager getNotificationManager();
}
