package es;

import java.io.IOException;

/**
 * Finds a connection for a call by running the plans of its {@link ConnectionPlanner} until one
 * connects (the HTTP client's exchange-finder role).
 */
public interface ConnectionFinder {

    Connection find() throws IOException;

    ConnectionPlanner planner();
}
