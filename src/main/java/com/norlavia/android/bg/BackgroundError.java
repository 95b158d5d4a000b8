package com.norlavia.android.bg;

import java.io.IOException;

import app.tasks.BgError;

/**
 * Why background work failed: a numeric code (1001 when the network could not be reached, the
 * task's own code for a {@link BgTaskException}, -1 otherwise), optional data and the cause.
 */
public class BackgroundError {
    public static final int CODE_NO_NETWORK = 1001;
    public static final int CODE_UNKNOWN = -1;

    public final int code;
    public final Object data;
    public final Throwable cause;

    public BackgroundError(int code, Object data, Throwable cause) {
        this.code = code;
        this.data = data;
        this.cause = cause;
    }

    public static BackgroundError from(Throwable throwable) {
        if (throwable instanceof BgTaskException) {
            BgError failure = ((BgTaskException) throwable).failure;
            return new BackgroundError(failure.code, failure.data, throwable);
        }
        if (throwable instanceof IOException) {
            return new BackgroundError(CODE_NO_NETWORK, null, throwable);
        }
        return new BackgroundError(CODE_UNKNOWN, null, throwable);
    }

    @Override
    public String toString() {
        return "BackgroundError{code=" + code + ", data=" + data + ", cause=" + cause + "}";
    }
}
