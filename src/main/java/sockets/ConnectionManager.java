package sockets;

import streams.ConnectionStream;

/**
 * The open connection of a connection scope (lifecycle.Lifecycle): its socket, always set, and the
 * streams opened over it, which may be absent. Ending the scope closes the socket first, then the
 * streams.
 */
public class ConnectionManager {
    /** The ConnectionSocket. */
    public Object socket;
    /** The ConnectionStream, or null when no streams were opened. */
    public Object stream;

    public ConnectionManager(ConnectionSocket socket, ConnectionStream stream) {
        this.socket = socket;
        this.stream = stream;
    }
}
