package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Shim in firebase-messaging's package: hands the app's notification analytics events to the
 * library's package-private MessagingAnalytics.logToScion.
 */
public final class MessagingEvents {

    private MessagingEvents() {
    }

    /** Logs the notification event (e.g. "_no" for an opened notification) with its analytics data. */
    public static void logNotificationEvent(Bundle analyticsData, String event) {
        MessagingAnalytics.logToScion(event, analyticsData);
    }
}
