/*
 * Push client failure with a fixed message for a null token from HMS.
 */
package com.norlavia.android.pushclient.exception;

public final class HMSEmptyTokenException extends PushClientException {
    public HMSEmptyTokenException() {
        super("Null token from hms.");
    }
}
