/*
 * ALPN support for Bouncy Castle JSSE sockets, casting the SSLSocket to BCSSLSocket to read the
 * negotiated protocol or set the offered list. A static probe runs once when the class is
 * initialized and records whether the Bouncy Castle JSSE provider class can be found. isAvailable
 * reports that flag.
 */
package alpn;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.Platform;

import xq.j;

public final class BcAlpnSupport implements AlpnSupport {
    public static final boolean available;
    public static final BcFactory helper = new BcFactory();

    static {
        boolean z;
        try {
            // Passing false for initialize only checks that the class exists without running its
            // static setup; the lookup uses the class loader of OkHttp's Bouncy Castle platform
            // companion.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BouncyCastlePlatform.Companion.getClass().getClassLoader());
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        available = z;
    }

    @Override
    public final boolean isSupported(SSLSocket socket) {
        return false;
    }

    @Override
    public final boolean isAvailable() {
        return available;
    }

    @Override
    public final String getApplicationProtocol2(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // Null and the empty string both become null, so callers test only for null when no
        // protocol was agreed.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final void configure(SSLSocket socket, String hostname, List protocols) {
        j.e(protocols, "protocols");
        if (isSupported(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            // Other settings are kept by editing the parameters read from the socket and passing
            // them back to setParameters.
            BCSSLParameters parameters = bcSocket.getParameters();
            Platform.Companion companion = Platform.Companion;
            // OkHttp's alpnProtocolNames turns the Protocol list into the name strings ALPN
            // expects.
            parameters.setApplicationProtocols((String[]) companion.alpnProtocolNames(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}
