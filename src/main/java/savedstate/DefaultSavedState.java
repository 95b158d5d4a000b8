package savedstate;

import com.norlavia.android.alrevio.state.PersistentValue;

/**
 * A saved screen value with a default: {@link #get()} gives the default until a value is set or
 * restored.
 */
public final class DefaultSavedState extends PersistentValue<Object> {

    public final Object defaultValue;

    public DefaultSavedState(String key, Object defaultValue) {
        super(key);
        this.defaultValue = defaultValue;
    }

    @Override
    public Object get() {
        return get(defaultValue);
    }
}
