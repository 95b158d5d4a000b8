package net.norvilor;

import java.net.Authenticator;

public final class AuthenticatorSetup implements NetworkSetup {

    public static final ThreadLocal holder = new ThreadLocal();

    static {
        // Runs once when the class loads and replaces the process-wide default Authenticator used
        // by all URL connections.
        // jsoup's package-private AuthenticationHandler, built through the shim in its package.
        Authenticator authenticator = org.jsoup.helper.GlobalAuthenticationShim.newHandler(0);
        Authenticator.setDefault(authenticator);
    }
}
