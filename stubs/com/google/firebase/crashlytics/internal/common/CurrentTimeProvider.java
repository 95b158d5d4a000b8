package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for firebase-crashlytics's CurrentTimeProvider (library not served): the clock the
 * settings transforms read to work out when freshly fetched settings expire.
 */
public interface CurrentTimeProvider {

    long getCurrentTimeMillis();
}
