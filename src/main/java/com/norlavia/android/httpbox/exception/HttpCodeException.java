package com.norlavia.android.httpbox.exception;

import text.Strings;

/**
 * Сообщает о http запросе, который завершился с каким-то не ok кодом.
 */
public class HttpCodeException extends HttpException {

    /**
     * код ответа который не ok
     */
    @SuppressWarnings("WeakerAccess")
    public final int code;

    public HttpCodeException(int code) {
        // Passes the code first and the text second to Strings.concat.
        super(Strings.concat(code, "bad http code="));
        this.code = code;
    }
}
