package com.norlavia.android.httpbox.exception;

import java.io.IOException;

/**
 * Base of the http errors: a request that ended with a bad code, a missing file or a cancel.
 */
public class HttpException extends IOException {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Wraps a failure of the transport, keeping it as the cause. */
    public HttpException(Throwable cause) {
        super(cause);
    }
}
