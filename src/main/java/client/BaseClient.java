package client;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BaseClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
