/*
 * Receives a notification action code with its model and timestamp.
 */
package app.notification.listener;

import com.norlavia.android.alrevio.notification.NotificationModel;

public interface NotificationHandler {
    void notifyAction(int action, NotificationModel model, long timestamp);
}
