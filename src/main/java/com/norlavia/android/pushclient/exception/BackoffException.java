/*
 * Checked exception carrying only a message, kept from code shrinking by @Keep.
 */
package com.norlavia.android.pushclient.exception;

import androidx.annotation.Keep;

@Keep
public final class BackoffException extends Exception {
    public BackoffException(String message) {
        super(message);
    }
}
