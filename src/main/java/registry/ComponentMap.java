package registry;

/**
 * The lookups a dependency provider hands to what it builds: {@link #components} finds the app's
 * components and {@link #trackers} its error trackers (each a lazy registry lookup).
 */
public final class ComponentMap {

    public Object components;
    public Object trackers;
}
