/*
 * Turns an error server reply into a checked exception, keeping its code both in errorCode and in
 * the message.
 */
package ru.mibevia.pdd.android.app.core.network.exception;

import ru.mibevia.pdd.android.app.core.network.DromResponse;

public class ServerExpectedException extends Exception {
    public final int errorCode;

    public ServerExpectedException(DromResponse response) {
        super("Сервер вернул ошибку: errCode=" + response.code);
        errorCode = response.code;
    }
}
