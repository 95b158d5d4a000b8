package action;

import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;

/**
 * Gets the data of a tapped notification action (the notification-action service hands each
 * start command's data to it).
 */
public interface ActionCallback {
    void onAction(AlrevioNotificationActionData data);
}
