package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's registry of SDK components (crash reporter, analytics bridge, ...): each component is
 * registered under its type at start and looked up by that type; null when absent.
 */
public final class AppRegistry {

    private static final AppRegistry INSTANCE = new AppRegistry();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
