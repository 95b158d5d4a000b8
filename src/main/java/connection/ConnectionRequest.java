package connection;

/**
 * A request for a connection: the pool it is taken from and the configuration it is opened with
 * (chatbot2.TaskRouter kind 23 acquires it).
 */
public final class ConnectionRequest {
    public final Pool pool;
    public final Object config;

    public ConnectionRequest(Pool pool, Object config) {
        this.pool = pool;
        this.config = config;
    }

    /** Hands out a connection opened with the given configuration. */
    public interface Pool {
        Object acquire(Object config);
    }
}
