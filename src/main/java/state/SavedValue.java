package state;

import com.norlavia.android.alrevio.state.PersistentValue;

/**
 * A screen value kept in the screen's saved state under {@link #key}: it registers itself with the
 * registry it is given, and reads as {@link #defaultValue} until it is set or restored.
 */
public final class SavedValue<T> extends PersistentValue<T> {
    public final T defaultValue;

    public SavedValue(String key, T defaultValue, StateRegistry registry) {
        super(key);
        this.defaultValue = defaultValue;
        registry.register(this);
    }

    @Override
    public T get() {
        return get(defaultValue);
    }
}
