package providers;

/**
 * Gives the UI scope of a screen.
 */
public interface ScopeProvider {
}
