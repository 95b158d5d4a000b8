package app.delegates2;

/**
 * Creates the component of one scope; {@link ScopeRegistry} calls it once, on the first lookup.
 */
public interface ScopeFactory {
    Component create();
}
