/*
 * A callback for a notification action, given a launcher, an action code, the notification and a
 * timestamp.
 */
package app.notification.listener;

import com.norlavia.android.alrevio.notification.NotificationModel;

import app.navigation.ActivityLauncher;

public interface ActionListener {

    void dispatch(ActivityLauncher activityLauncher, int action, NotificationModel notificationModel, long timestamp);
}
