package app.autoupdate.notification;

import com.norlavia.android.alrevio.notification.NotificationModel;

import app.navigation.ActivityLauncher;
import app.notification.listener.ActionListener;

/**
 * The delete action of the content auto-update error notification (app.fragment.ComponentHolder's
 * kind-9 role registers it under "content_autoupdate_error_notification_delete_action"; the tap on
 * the same notification is {@link DashboardOpener}). Kind 0: the user swiped the error away. The
 * failed update is retried by the next scheduled update run, not from here, and the notification
 * is already gone, so the action is only consumed. {@code owner} is the registering holder.
 */
public final class ErrorNotificationHandler implements ActionListener {

    public final int kind;
    public final Object owner;

    public ErrorNotificationHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispatch(ActivityLauncher activityLauncher, int action, NotificationModel notificationModel, long timestamp) {
        // Nothing to undo or open when the error notification is dismissed.
    }
}
