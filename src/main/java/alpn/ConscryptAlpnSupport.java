/*
 * ALPN support for Conscrypt sockets through the static Conscrypt API. Availability is computed
 * once in a static block. Each per-socket call first checks that the socket is a Conscrypt socket,
 * and otherwise returns null or does nothing.
 */
package alpn;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.Platform;

import xq.j;

public final class ConscryptAlpnSupport implements AlpnSupport {
    public static final boolean available;
    public static final ConscryptFactory factory = new ConscryptFactory();

    static {
        boolean z;
        try {
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptPlatform.Companion.getClass().getClassLoader());
            // Needs both a working Conscrypt and version 2.1.0 or later, so a 2.0.x install leaves
            // available false. NoClassDefFoundError is caught too, since a Conscrypt class may
            // fail to load even after the Version lookup.
            z = Conscrypt.isAvailable() && ConscryptPlatform.Companion.atLeastVersion(2, 1, 0);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
            z = false;
        }
        available = z;
    }

    @Override
    public final boolean isSupported(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final boolean isAvailable() {
        return available;
    }

    @Override
    public final String getApplicationProtocol2(SSLSocket socket) {
        if (isSupported(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override
    public final void configure(SSLSocket socket, String hostname, List protocols) {
        j.e(protocols, "protocols");
        if (isSupported(socket)) {
            // Session tickets are switched on for the same socket before its protocol list is set.
            Conscrypt.setUseSessionTickets(socket, true);
            Platform.Companion companion = Platform.Companion;
            Conscrypt.setApplicationProtocols(socket, (String[]) companion.alpnProtocolNames(protocols).toArray(new String[0]));
        }
    }
}
