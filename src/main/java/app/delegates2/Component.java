package app.delegates2;

/**
 * A dependency component: a holder of one scope's objects, created by its factory and kept by the scope registry.
 */
public interface Component {
}
