package app.core2;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class ContainerHost {
    public Object context;
    public Object logger;
    public Object container;

}
