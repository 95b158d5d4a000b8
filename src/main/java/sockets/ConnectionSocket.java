package sockets;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;

/**
 * The socket of one connection; closing it closes the socket.
 */
public class ConnectionSocket implements Closeable {
    public final Socket socket;

    public ConnectionSocket(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
