package ssl;

import logging.WebLogger;

/**
 * Told of a web view's SSL errors (the web client's SSL error listeners): the client writes the
 * error, the url and the certificate's dates and names to {@link #logger}.
 */
public final class SslErrorReporter {

    public final WebLogger logger;

    public SslErrorReporter(WebLogger logger) {
        this.logger = logger;
    }
}
