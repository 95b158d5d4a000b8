package com.norlavia.sharebus;

/**
 * Thrown when shared data is asked for in a type the share bus cannot read from a provider column
 * (it reads Int, String, Long, Float and Unit).
 */
public final class NotCompatibleTypeException extends IllegalArgumentException {

    public NotCompatibleTypeException(String message) {
        super(message);
    }
}
