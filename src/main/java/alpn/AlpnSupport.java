/*
 * Contract for ALPN helpers on an SSLSocket: support and availability checks, reading the
 * negotiated protocol, and setting offered protocols.
 */
package alpn;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnSupport {
    boolean isSupported(SSLSocket socket);

    boolean isAvailable();

    String getApplicationProtocol2(SSLSocket socket) throws NoSuchMethodException;

    void configure(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
