package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * The shape of SQLiteEventStore's package-private Function (one step run inside the store's
 * transaction over its database), public here so the app's merged classes carrying that role can
 * implement it.
 */
public interface EventStoreFunction {

    /** Runs the step on {@code input} (the store's database) and returns its result. */
    Object apply(Object input);
}
