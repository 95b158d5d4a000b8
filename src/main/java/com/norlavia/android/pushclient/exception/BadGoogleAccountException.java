/*
 * Registration failure with a fixed message reporting a bad Google account password.
 */
package com.norlavia.android.pushclient.exception;

import androidx.annotation.Keep;

@Keep
public class BadGoogleAccountException extends RegistrationException {
    public BadGoogleAccountException() {
        super("Bad password for user's Google account.");
    }
}
