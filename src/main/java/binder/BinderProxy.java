package binder;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BinderProxy {
    public Object descriptor;
    public Object remote;

}
