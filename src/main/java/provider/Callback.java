package provider;

/**
 * Lazy source of a dependency: {@link #get} builds (or returns) the object on demand.
 */
public interface Callback {
    Object get();
}
