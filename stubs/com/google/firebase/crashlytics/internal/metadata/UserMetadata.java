package com.google.firebase.crashlytics.internal.metadata;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

/**
 * Stand-in for firebase-crashlytics's UserMetadata (library not served): the session the keys
 * belong to, the store they are written to, and the workers that write them.
 */
public class UserMetadata {

    public static final int MAX_ATTRIBUTES = 64;
    public static final int MAX_ATTRIBUTE_SIZE = 1024;
    public static final int MAX_INTERNAL_KEY_SIZE = 8192;

    public final String sessionIdentifier;
    public final MetaDataStore metaDataStore;
    public final CrashlyticsWorkers crashlyticsWorkers;

    public UserMetadata(String sessionIdentifier, MetaDataStore metaDataStore, CrashlyticsWorkers crashlyticsWorkers) {
        this.sessionIdentifier = sessionIdentifier;
        this.metaDataStore = metaDataStore;
        this.crashlyticsWorkers = crashlyticsWorkers;
    }
}
