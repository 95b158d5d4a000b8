/*
 * An unchecked exception whose message is kept in its own field and returned from getMessage,
 * instead of Throwable's stored message.
 */
package com.norlavia.android.alrevio.state.delegate.exceptions;

import org.jetbrains.annotations.NotNull;

public final class MisusingDelegateBuilderException extends RuntimeException {

    public final String message;

    public MisusingDelegateBuilderException(@NotNull String message) {
        this.message = message;
    }

    @NotNull
    @Override
    public final String getMessage() {
        return this.message;
    }
}
