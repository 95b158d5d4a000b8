package bootstrap;

/**
 * A part of the app graph that is started at application start-up, after the graph is built.
 */
public interface ComponentProvider {

    void start();
}
