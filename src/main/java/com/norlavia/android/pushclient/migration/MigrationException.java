/*
 * Checked exception for migration failures, created with or without a message.
 */
package com.norlavia.android.pushclient.migration;

public final class MigrationException extends Exception {
    public MigrationException() {
    }

    public MigrationException(String message) {
        super(message);
    }
}
