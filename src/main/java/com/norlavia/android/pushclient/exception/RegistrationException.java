/*
 * Abstract layer between PushClientException and the registration failures here; it cannot be
 * created directly and adds only the message and message-with-cause constructors.
 */
package com.norlavia.android.pushclient.exception;

import androidx.annotation.Keep;

@Keep
public abstract class RegistrationException extends PushClientException {
    public RegistrationException(String message) {
        super(message);
    }

    public RegistrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
