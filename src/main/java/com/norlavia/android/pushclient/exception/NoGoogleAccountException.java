/*
 * Registration failure with a fixed message for a phone without a Google account.
 */
package com.norlavia.android.pushclient.exception;

import androidx.annotation.Keep;

@Keep
public class NoGoogleAccountException extends RegistrationException {
    public NoGoogleAccountException() {
        super("There is no Google account on the phone.");
    }
}
