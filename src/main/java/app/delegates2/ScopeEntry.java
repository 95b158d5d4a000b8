package app.delegates2;

/**
 * A registered scope: its factory and, once created, its component.
 */
public final class ScopeEntry {
    public final ScopeFactory factory;
    public volatile Component component;

    public ScopeEntry(ScopeFactory factory) {
        this.factory = factory;
    }
}
