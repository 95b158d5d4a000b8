/*
 * Runnable that, when run under the app's own uid, marks proxy-notification setup as done in
 * NotificationPrefs and then enables or removes the app's notification delegate according to
 * enable. completer is resolved with null in the finally block, so a caller waiting on its task is
 * released after an early return or an exception.
 */
package messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import io.sentry.android.core.g0_2;

import alpn.NotificationPrefs;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.ui2.NotificationDelegates;

public final class NotificationDelegateSetup implements Runnable {
    public final Context context;
    public final boolean enable;
    public final TaskCompletionSource completer;

    public NotificationDelegateSetup(Context context, boolean enable, TaskCompletionSource preferences) {
        this.context = context;
        this.enable = enable;
        this.completer = preferences;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        TaskCompletionSource preferences = this.completer;
        try {
            // Only the app itself may change its notification delegate
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                g0_2.c("FirebaseMessaging",
                        "error configuring notification delegate for package " + context.getPackageName());
                return;
            }
            // The flag is recorded with apply before the delegate changes, so it is queued for
            // storage even if the delegate call then throws.
            SharedPreferences.Editor editor = NotificationPrefs.getPreferences(context).edit();
            editor.putBoolean("proxy_notification_initialized", true);
            editor.apply();
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (this.enable) {
                NotificationDelegates.enableDelegate(notificationManager);
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                NotificationDelegates.disableDelegate(notificationManager);
            }
        } finally {
            preferences.trySetResult(null);
        }
    }
}
