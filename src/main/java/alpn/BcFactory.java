package alpn;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

/**
 * Makes a {@link BcAlpnSupport} for Bouncy Castle sockets, when the Bouncy Castle JSSE provider is
 * there (as {@link ConscryptFactory} does for Conscrypt).
 */
public final class BcFactory implements AlpnSupportFactory {
    @Override
    public final boolean matches(SSLSocket socket) {
        return BcAlpnSupport.available && socket instanceof BCSSLSocket;
    }

    @Override
    public final AlpnSupport create(SSLSocket socket) {
        return new BcAlpnSupport();
    }
}
