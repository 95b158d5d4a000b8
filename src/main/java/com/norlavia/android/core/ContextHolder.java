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
        // Called from Application.attachBaseContext, where getApplicationContext() is still null:
        // the application itself is kept then.
        Context application = appContext.getApplicationContext();
        context = application != null ? application : appContext;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("ContextHolder.init was not called");
        }
        return context;
    }
}
