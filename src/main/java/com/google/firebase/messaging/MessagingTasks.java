package com.google.firebase.messaging;

import android.content.Intent;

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
}
