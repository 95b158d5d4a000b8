package app.notification;

import app.notification2.NotificationActionHandler;
import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;

/** Handles an action the user picked on an alrevio notification, through the notification controller. */
public interface AlrevioNotificationActionHandler {

    void handleAction(NotificationActionHandler controller, AlrevioNotificationActionData data);
}
