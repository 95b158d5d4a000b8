package scope;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * The scope factories services look up by their scope class (AlrevioNotificationActionService asks
 * for NotificationActionScope's, which trackers.TrackerComponent registers as the notification
 * module's ManagerProvider). A service started before its scope is registered fails at once.
 */
public final class ServiceScopes {
    private static final Map<KClass<?>, Object> FACTORIES = new HashMap<>();

    private ServiceScopes() {
    }

    public static synchronized void register(KClass<?> scopeClass, Object factory) {
        FACTORIES.put(scopeClass, factory);
    }

    public static synchronized Object get(KClass<?> scopeClass) {
        Object factory = FACTORIES.get(scopeClass);
        if (factory == null) {
            throw new IllegalStateException("No scope registered for " + scopeClass);
        }
        return factory;
    }
}
