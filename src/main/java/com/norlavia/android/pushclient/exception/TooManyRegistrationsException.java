/*
 * Registration failure whose message is built from the number of registered apps on the phone,
 * which the constructor takes as count.
 */
package com.norlavia.android.pushclient.exception;

import androidx.annotation.Keep;

import strings.StringConcat;

@Keep
public class TooManyRegistrationsException extends RegistrationException {
    public TooManyRegistrationsException(int count) {
        super(StringConcat.concat(count, "This phone has more than the allowed number of apps that are registered with C2DM/GCM/FCM (", " apps in total)."));
    }
}
