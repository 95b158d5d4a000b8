/*
 * Registration failure with a fixed message saying FCM has blacklisted the device.
 */
package com.norlavia.android.pushclient.exception;

import androidx.annotation.Keep;

@Keep
public class BlacklistedDeviceException extends RegistrationException {
    public BlacklistedDeviceException() {
        super("Device is blacklisted by FCM.");
    }
}
