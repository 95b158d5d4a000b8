package app.ui2;

import android.app.NotificationManager;

/**
 * Lets Google Play services post the app's notifications (proxy notifications) or takes that back.
 */
public final class NotificationDelegates {

    /** The package that posts proxied notifications. */
    public static final String GMS_PACKAGE = "com.google.android.gms";

    private NotificationDelegates() {
    }

    public static void enableDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(GMS_PACKAGE);
    }

    public static void disableDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
