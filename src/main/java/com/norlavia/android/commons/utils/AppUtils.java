package com.norlavia.android.commons.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Package checks and safe activity starts for code that has no context at hand; the application
 * hands its context over once with {@link #init(Context)}.
 */
public final class AppUtils {

    private static final String GOOGLE_PLAY_PACKAGE = "com.android.vending";

    private static Context appContext;

    private AppUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application context handed over in {@link #init(Context)}. */
    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isGooglePlayInstalled() {
        return isAppInstalled(GOOGLE_PLAY_PACKAGE);
    }

    public static boolean isAppInstalled(String packageId) {
        try {
            appContext.getPackageManager().getPackageInfo(packageId, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the activity, and does nothing when no activity can handle the intent. */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on the device can open it
        }
    }
}
