/*
 * Registration failure with a fixed message for a phone lacking FCM support or Google Play; the
 * constructor takes no arguments.
 */
package com.norlavia.android.pushclient.exception;

import androidx.annotation.Keep;

@Keep
public class UnsupportedDeviceException extends RegistrationException {
    public UnsupportedDeviceException() {
        super("This phone doesn't currently support FCM or Google Play not installed.");
    }
}
