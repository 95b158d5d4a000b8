package registry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small keyed registry of objects, tagged with the kind it was built for (app.sync.DelegatingAdapter builds
 * kind 13 as the target of every kind but 16). Entries are looked up by key; a key registers one object.
 */
public final class Registry {

    public final int kind;
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public Registry(int kind) {
        this.kind = kind;
    }

    public synchronized void register(Object key, Object value) {
        entries.put(key, value);
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized boolean unregister(Object key) {
        return entries.remove(key) != null;
    }
}
