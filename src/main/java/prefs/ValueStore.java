package prefs;

import java.util.HashMap;
import java.util.Map;

/**
 * The value store that the app graph hands between its parts: values by key.
 */
public class ValueStore {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }
}
