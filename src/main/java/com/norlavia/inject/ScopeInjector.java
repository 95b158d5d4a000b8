package com.norlavia.inject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's scopes by their class: the app registers each scope object once at start, and
 * services and screens that the system creates look theirs up here.
 */
public final class ScopeInjector {
    private static final ConcurrentHashMap<Class<?>, Object> scopes = new ConcurrentHashMap<>();

    private ScopeInjector() {
    }

    public static <T> void register(Class<T> scopeClass, T scope) {
        scopes.put(scopeClass, scope);
    }

    /** The registered scope; throws when none was registered for this class. */
    public static <T> T get(Class<T> scopeClass) {
        Object scope = scopes.get(scopeClass);
        if (scope == null) {
            throw new IllegalStateException("No scope registered for " + scopeClass.getName());
        }
        return scopeClass.cast(scope);
    }
}
