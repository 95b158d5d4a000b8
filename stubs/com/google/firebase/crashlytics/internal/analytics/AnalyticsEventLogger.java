package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/**
 * Stand-in for firebase-crashlytics's AnalyticsEventLogger (library not served): where Crashlytics
 * hands its events to Firebase Analytics.
 */
public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
