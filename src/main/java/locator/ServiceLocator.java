package locator;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's service locator: one instance per service type, registered at start and looked up
 * by the screens that cannot get them injected.
 */
public final class ServiceLocator {

    private static final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /** The service of the type; throws when none is registered. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            // Not registered here: the app's injector (the scope registry) holds the components.
            service = app.delegates2.ScopeRegistry.get(type);
        }
        if (service == null) {
            throw new IllegalStateException("No service registered for " + type.getName());
        }
        return (T) service;
    }
}
