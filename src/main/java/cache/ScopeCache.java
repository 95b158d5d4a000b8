package cache;

/**
 * Keeps the components of a scope once built.
 */
public interface ScopeCache {
}
