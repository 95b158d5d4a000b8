package com.norlavia.android.commons.exception;

import android.util.Log;

/**
 * Logs an unexpected but handled failure (e.g. a push of an unknown type) to the log, with its
 * stack trace.
 */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void log(Throwable error) {
        Log.w("ExceptionLogger", String.valueOf(error.getMessage()), error);
    }
}
