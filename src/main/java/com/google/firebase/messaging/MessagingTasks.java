package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Shim in firebase-messaging's package: the package-private steps that the app's merged task
 * listeners (app.dispatch3.DispatchingCallback kinds 25 and 26) run when a message task completes.
 */
public final class MessagingTasks {

    private MessagingTasks() {
    }

    /** Releases the wake lock held for a wakeful intent (WakeLockHolder.completeWakefulIntent). */
    public static void completeWakefulIntent(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }

    /** Completes a bound service request (WithinAppServiceConnection.BindRequest.finish). */
    public static void finishBindRequest(Object bindRequest) {
        ((WithinAppServiceConnection.BindRequest) bindRequest).finish();
    }

    /** The app's own connection to its messaging service (FcmBroadcastProcessor keeps its own privately). */
    private static WithinAppServiceConnection fcmServiceConn;

    private static synchronized WithinAppServiceConnection getServiceConnection(Context context, String action) {
        if (fcmServiceConn == null) {
            fcmServiceConn = new WithinAppServiceConnection(context, action);
        }
        return fcmServiceConn;
    }

    /**
     * Delivers the message intent by binding to the app's messaging service, as
     * FcmBroadcastProcessor.bindToMessagingService does when the service cannot be started: a
     * foreground broadcast is sent wakefully (when the wake-lock permission is held) and the result
     * is -1 at once; otherwise -1 once the service has handled it.
     */
    public static Task<Integer> bindToMessagingService(Context context, Intent intent, boolean isForegroundBroadcast) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        WithinAppServiceConnection connection = getServiceConnection(context, "com.google.firebase.MESSAGING_EVENT");
        if (isForegroundBroadcast) {
            if (ServiceStarter.getInstance().hasWakeLockPermission(context)) {
                WakeLockHolder.sendWakefulServiceIntent(context, connection, intent);
            } else {
                connection.sendIntent(intent);
            }
            return Tasks.forResult(-1);
        }
        return connection.sendIntent(intent).continueWith(Runnable::run, task -> -1);
    }
}
