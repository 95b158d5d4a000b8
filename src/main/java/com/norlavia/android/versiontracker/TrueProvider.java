/*
 * Zero-argument function that always returns true. It is shared through alwaysTrue, which
 * NotificationModule passes to its ZenbebexDatabaseHolder.
 */
package com.norlavia.android.versiontracker;

import kotlin.jvm.internal.Lambda;

import functions.Callback;

public final class TrueProvider extends Lambda<Object> implements Callback {
    public static final TrueProvider alwaysTrue = new TrueProvider(0);

    @Override
    public final Object invoke() {
        return true;
    }

    public TrueProvider(int arity) {
        super(arity);
    }
}
