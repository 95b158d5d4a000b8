package com.huawei.hms.support.log;

import android.util.Log;

/** Stand-in for Huawei HMS's HMSLog (library not served): logs to logcat. */
public final class HMSLog {

    private HMSLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
