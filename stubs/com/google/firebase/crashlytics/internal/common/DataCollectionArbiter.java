package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for firebase-crashlytics's DataCollectionArbiter (library not served): the explicit
 * approval of crash-report sending, completed once the app grants it.
 */
public class DataCollectionArbiter {

    private final TaskCompletionSource<Void> dataCollectionExplicitlyApproved = new TaskCompletionSource<>();

    /** Completes the approval; a false token is a caller error. */
    public void grantDataCollectionPermission(boolean dataCollectionToken) {
        if (!dataCollectionToken) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        dataCollectionExplicitlyApproved.trySetResult(null);
    }

    public Task<Void> waitForDataCollectionPermission() {
        return dataCollectionExplicitlyApproved.getTask();
    }
}
