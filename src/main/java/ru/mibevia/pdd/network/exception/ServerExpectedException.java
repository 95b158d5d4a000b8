package ru.mibevia.pdd.network.exception;

/**
 * The server answered, but reported a failure: {@code code} is the error code it sent (0 when it
 * sent none, -1 when its error carries no code).
 */
public class ServerExpectedException extends Exception {
    public final int code;

    public ServerExpectedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
