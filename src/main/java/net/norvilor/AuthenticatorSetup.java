package net.norvilor;

import java.net.Authenticator;

public final class AuthenticatorSetup implements NetworkSetup {

    public static final ThreadLocal holder = new ThreadLocal();

    static {
        // Runs once when the class loads and replaces the process-wide default Authenticator used
        // by all URL connections.
        org.jsoup.helper.a_2 authenticator = new org.jsoup.helper.a_2();
        authenticator.b = 0;
        Authenticator.setDefault(authenticator);
    }
}
