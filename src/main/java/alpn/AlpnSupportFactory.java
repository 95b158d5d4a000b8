/*
 * Tests whether a socket fits, then builds an AlpnSupport for it.
 */
package alpn;

import javax.net.ssl.SSLSocket;

public interface AlpnSupportFactory {
    boolean matches(SSLSocket socket);

    AlpnSupport create(SSLSocket socket) throws NoSuchMethodException;
}
