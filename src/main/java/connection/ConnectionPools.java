package connection;

/**
 * A database's connection pools as the pool-timeout report reads them (Room's connection pool
 * state, kept by the app: app.chatbot2.OpenCompanionAppAction kind 1): the writer pool, the reader
 * pool, each able to describe its connections, and what a timeout does (1: throw, 2: print the
 * stack trace, anything else: nothing).
 */
public class ConnectionPools {

    /** One pool: writes a line per connection (and what holds it) to the report. */
    public interface Pool {
        void describe(StringBuilder out);
    }

    public final Pool writerPool;
    public final Pool readerPool;
    public final int failureMode;

    public ConnectionPools(Pool writerPool, Pool readerPool, int failureMode) {
        this.writerPool = writerPool;
        this.readerPool = readerPool;
        this.failureMode = failureMode;
    }
}
