/*
 * Push client failure with a null message; its protected constructor limits creation to this
 * package and subclasses.
 */
package com.norlavia.android.pushclient.exception;

public class DeviceNotFoundException extends PushClientException {
    protected DeviceNotFoundException() {
        super(null);
    }
}
