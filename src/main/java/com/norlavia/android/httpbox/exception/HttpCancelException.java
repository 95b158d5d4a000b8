package com.norlavia.android.httpbox.exception;

import java.io.IOException;

/**
 * ошибка, сообщающее об выполненной отмене запроса, а не в следствии какой-то
 * прогоревшей ошибки.
 */
public class HttpCancelException extends HttpException {

    /**
     * последний выполненный/прерванный реквест
     */
    @SuppressWarnings("WeakerAccess")
    public final Object request;

    /**
     * The request is also named in the message, so the message depends on its toString.
     */
    public HttpCancelException(Object request, IOException e) {
        super("request " + request + " was canceled", e);
        this.request = request;
    }
}
