package locator;

import app.delegates2.ScopeRegistry;

/**
 * Looks up the app's components by class in the scope registry, where the app registers their
 * factories; a component is created on its first lookup.
 */
public final class ComponentLocator {
    private static final ComponentLocator INSTANCE = new ComponentLocator();

    private ComponentLocator() {
    }

    public static ComponentLocator getInstance() {
        return INSTANCE;
    }

    public static Object get(Class<?> cls) {
        return ScopeRegistry.get(cls);
    }

    /** The component registered for cls, as the type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T> T find(Class<?> cls) {
        return (T) ScopeRegistry.get(cls);
    }
}
