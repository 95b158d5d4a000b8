package com.norlavia.android.core;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own (caches, files). The app
 * sets it once at start with {@link #init(Context)}.
 */
public final class ContextHolder {

    private static volatile Context context;

    private ContextHolder() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("ContextHolder.init was not called");
        }
        return context;
    }
}
