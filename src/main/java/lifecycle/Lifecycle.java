package lifecycle;

import sockets.ConnectionManager;
import kotlinx.coroutines.CoroutineScope;

/**
 * The lifecycle of a connection scope: the coroutine scope its work runs in and its connection
 * manager. Closing it marks it closed; the scope's job and the connections are cancelled and
 * closed by whoever ends the scope.
 */
public class Lifecycle {
    public CoroutineScope coroutineScope;
    public ConnectionManager connectionManager;
    /** True once the lifecycle was closed. */
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
