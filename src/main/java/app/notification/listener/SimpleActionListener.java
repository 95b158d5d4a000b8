/*
 * A base for listeners that need only the launcher: dispatch drops the action code, notification
 * and timestamp and calls handle.
 */
package app.notification.listener;

import com.norlavia.android.alrevio.notification.NotificationModel;

import app.navigation.ActivityLauncher;

public abstract class SimpleActionListener implements ActionListener {
    public abstract void handle(ActivityLauncher activityLauncher);

    @Override
    public final void dispatch(ActivityLauncher activityLauncher, int action, NotificationModel notificationModel, long timestamp) {
        handle(activityLauncher);
    }

}
