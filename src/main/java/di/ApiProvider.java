package di;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of feature APIs by their interface: modules register an implementation, screens get it.
 */
public final class ApiProvider {

    private static final Map<Class<?>, Api> APIS = new ConcurrentHashMap<>();

    private ApiProvider() {
    }

    public static <T extends Api> void register(Class<T> type, T api) {
        APIS.put(type, api);
    }

    /** The registered implementation; throws when the module was not set up. */
    public static Api get(Class<? extends Api> type) {
        Api api = APIS.get(type);
        if (api == null) {
            throw new IllegalStateException("API " + type.getName() + " is not registered");
        }
        return api;
    }
}
