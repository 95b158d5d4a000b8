package app.autoupdate.notification;

import android.content.Context;
import android.content.Intent;

import com.norlavia.android.alrevio.notification.NotificationModel;

import app.navigation.ActivityLauncher;
import app.notification.listener.ActionListener;

/**
 * Tap on the content auto-update error notification (app.fragment.ComponentHolder's kind-9 role
 * registers it under "open_dashboard_from_error_notification"): opens the app at its start
 * screen, which leads to the dashboard, bringing an existing task to the front.
 */
public final class DashboardOpener implements ActionListener {

    @Override
    public void dispatch(ActivityLauncher activityLauncher, int action, NotificationModel notificationModel, long timestamp) {
        Context context = activityLauncher.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.startActivity(intent);
    }
}
