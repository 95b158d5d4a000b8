/*
 * Matches only when Conscrypt is available and the socket is a Conscrypt socket; create ignores
 * the socket and returns a new ConscryptAlpnSupport.
 */
package alpn;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptFactory implements AlpnSupportFactory {
    @Override
    public final boolean matches(SSLSocket socket) {
        return ConscryptAlpnSupport.available && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final AlpnSupport create(SSLSocket socket) {
        return new ConscryptAlpnSupport();
    }
}
