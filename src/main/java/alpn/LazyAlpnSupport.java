/*
 * Defers building a real AlpnSupport until a socket the factory accepts is seen, then forwards
 * protocol reads and configuration to that single delegate. Until then, reads return null and
 * configure does nothing.
 */
package alpn;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import xq.j;

public final class LazyAlpnSupport implements AlpnSupport {
    /**
     * Set at most once, under the lock in getDelegate. Once set, it serves every later socket and
     * the factory is no longer asked.
     */
    public AlpnSupport delegate;
    public final AlpnSupportFactory factory;

    public LazyAlpnSupport(AlpnSupportFactory alpnSupportFactory) {
        this.factory = alpnSupportFactory;
    }

    @Override
    public final boolean isSupported(SSLSocket socket) {
        return this.factory.matches(socket);
    }

    @Override
    public final boolean isAvailable() {
        // Reports true whether or not a delegate can ever be created.
        return true;
    }

    @Override
    public final String getApplicationProtocol2(SSLSocket socket) throws NoSuchMethodException {
        AlpnSupport delegate = getDelegate(socket);
        if (delegate != null) {
            return delegate.getApplicationProtocol2(socket);
        }
        return null;
    }

    @Override
    public final void configure(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        j.e(protocols, "protocols");
        AlpnSupport delegate = getDelegate(socket);
        if (delegate != null) {
            delegate.configure(socket, hostname, protocols);
        }
    }

    /**
     * Synchronized so two threads on first use cannot both create a delegate.
     */
    public final synchronized AlpnSupport getDelegate(SSLSocket socket) throws NoSuchMethodException {
        if (this.delegate == null && this.factory.matches(socket)) {
            this.delegate = this.factory.create(socket);
        }
        return this.delegate;
    }
}
