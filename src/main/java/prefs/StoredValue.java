package prefs;

/**
 * A value kept under one key of a value store, with the default it reads as while nothing is
 * stored; the kind tells the stored values apart.
 */
public class StoredValue {
    public final String key;
    public final Object defaultValue;
    public final ValueStore store;
    public final int kind;

    public StoredValue(String key, Object defaultValue, ValueStore store, int kind) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.store = store;
        this.kind = kind;
    }

    /** The stored value, or the given fallback while nothing is stored under the key. */
    public Object read(Object fallback) {
        Object value = store.get(key);
        return value != null ? value : fallback;
    }

    /** Stores the value under the key, replacing what was there. */
    public void write(Object value) {
        store.put(key, value);
    }
}
