/*
 * An abstract base for listeners that both receive and dispatch notification actions; its
 * validateAction only rejects a null action type.
 */
package app.notification.listener;

import com.norlavia.android.alrevio.notification.NotificationModel;

import internal.Intrinsics;

public abstract class BaseActionListener implements NotificationHandler, ActionListener {

    public void validateAction(int action, String actionType, NotificationModel notificationModel, long timestamp) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
    }
}
