package org.jsoup.helper;

import java.net.Authenticator;

/**
 * Shim in jsoup's package for jsoup's package-private {@link AuthenticationHandler}: the app's copy
 * of jsoup's global authentication set-up (net.norvilor.AuthenticatorSetup) builds the handler
 * through it.
 */
public final class GlobalAuthenticationShim {

    private GlobalAuthenticationShim() {
    }

    /** A new jsoup authentication handler with the given attempt count. */
    public static Authenticator newHandler(int attemptCount) {
        AuthenticationHandler handler = new AuthenticationHandler();
        handler.attemptCount = attemptCount;
        return handler;
    }
}
