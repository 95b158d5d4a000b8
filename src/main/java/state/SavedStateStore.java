package state;

import savedstate2.BooleanPreference;

/**
 * A component's saved state: its values are preferences registered with the screen's state
 * registry, so they survive recreation.
 */
public final class SavedStateStore {

    public final StateRegistry registry;

    public SavedStateStore(StateRegistry registry) {
        this.registry = registry;
    }

    /** A saved value under the key, starting at the default, registered with the registry. */
    public BooleanPreference value(String key, Object defaultValue) {
        BooleanPreference preference = new BooleanPreference(key, defaultValue, 0);
        registry.register(preference);
        return preference;
    }
}
