package alrevio;

import java.util.HashMap;

/**
 * Registers the factories of the injected scopes into the injector's map while it is configured;
 * a later registration for the same scope class replaces the earlier one.
 */
public final class InjectorRegistry {
    public final HashMap factories;

    public InjectorRegistry(HashMap factories) {
        this.factories = factories;
    }

    @SuppressWarnings("unchecked")
    public void register(Class<?> scopeClass, Object factory) {
        factories.put(scopeClass, factory);
    }
}
