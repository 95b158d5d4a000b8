package com.norlavia.android.httpbox.exception;

/**
 * Сообщает о http запросе, который завершился с statsu code = 404.
 */
public class HttpFileNotFoundException extends HttpException {

    /**
     * Keeps the message given by the caller unchanged.
     */
    public HttpFileNotFoundException(String message) {
        super(message);
    }
}
