/*
 * Checked exception that wraps a BgError built from an error code plus an optional message or
 * cause. Every public constructor funnels into one of the two private ones, which use the error's
 * toString as the exception message, so the message always mirrors failure.
 */
package com.norlavia.android.bg;

import app.tasks.BgError;

public class BgTaskException extends Exception {

    public final BgError failure;

    public BgTaskException(int errorCode) {
        this(new BgError(errorCode));
    }

    public BgTaskException(int errorCode, Exception e) {
        this(new BgError(errorCode), e);
    }

    public BgTaskException(int errorCode, String errorMsg) {
        this(new BgError(errorCode, errorMsg));
    }

    private BgTaskException(BgError failure) {
        super(failure.toString());
        this.failure = failure;
    }

    private BgTaskException(BgError failure, Exception e) {
        super(failure.toString(), e);
        this.failure = failure;
    }
}
