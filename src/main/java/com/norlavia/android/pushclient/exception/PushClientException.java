/*
 * Base checked exception for push client failures, built from a message and optionally a cause;
 * RegistrationException and several failure types here extend it.
 */
package com.norlavia.android.pushclient.exception;

import androidx.annotation.Keep;

@Keep
public class PushClientException extends Exception {
    public PushClientException(String message) {
        super(message);
    }

    public PushClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
