package alpn;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platform.UnitHolder;

import protocols.Cache;

import xq.j;

public final class ConscryptAlpnSupport implements AlpnSupport {
    public static final boolean available;
    public static final ConscryptFactory factory = new ConscryptFactory();

    static {
        boolean z;
        try {
            // If this class or anything it needs is missing, available becomes false instead of
            // the static initializer failing.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersion.class.getClassLoader());
            z = Conscrypt.isAvailable() && ConscryptVersion.isSupportedVersion();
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
        // Sockets that Conscrypt does not own report null.
        if (isSupported(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override
    public final void configure(SSLSocket socket, String hostname, List protocols) {
        j.e(protocols, "protocols");
        if (isSupported(socket)) {
            // Session tickets are switched on together with the protocol list, and only for
            // Conscrypt sockets.
            Conscrypt.setUseSessionTickets(socket, true);
            UnitHolder unitHolder = UnitHolder.INSTANCE;
            Conscrypt.setApplicationProtocols(socket, (String[]) Cache.filterProtocols(protocols).toArray(new String[0]));
        }
    }
}
