package injection;

import java.util.HashMap;

import kotlin.reflect.KClass;

/** The worker scopes' factories, registered by scope class (drom.inject.android.AlrevioInjectWorker reads them). */
public final class ScopeRegistry {
    public static final HashMap<KClass, Object> factories = new HashMap<>();

    private ScopeRegistry() {
    }

    /** The factory registered for the scope class; a scope class with none is an error. */
    public static Object factoryFor(KClass scopeClass) {
        Object factory = factories.get(scopeClass);
        if (factory == null) {
            throw new IllegalStateException("No scope factory registered for " + scopeClass);
        }
        return factory;
    }
}
