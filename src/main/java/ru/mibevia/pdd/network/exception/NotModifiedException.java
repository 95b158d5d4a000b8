package ru.mibevia.pdd.network.exception;

/**
 * The server answered 304 Not Modified: the data has not changed since the version the request
 * named, so there is nothing to update.
 */
public class NotModifiedException extends RuntimeException {

    public NotModifiedException() {
        super("Not modified");
    }
}
