/*
 * Exception that carries an HTTP status code, passing it straight to the HttpCodeException
 * superclass.
 */
package httperror;

import com.norlavia.android.httpbox.exception.HttpCodeException;

public final class HttpErrorException extends HttpCodeException {

    public HttpErrorException(int code) {
        super(code);
    }
}
