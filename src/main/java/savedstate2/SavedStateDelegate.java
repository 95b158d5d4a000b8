package savedstate2;

/** A property kept in a screen's saved state under a key: reads give the saved or default value. */
public final class SavedStateDelegate {
    public final BooleanPreference state;

    public SavedStateDelegate(String key, Object defaultValue, SavedStateRegistry registry) {
        this.state = new BooleanPreference(key, defaultValue, registry);
    }

    public final Object getValue() {
        return state.get(state.defaultValue);
    }

    public final void setValue(Object value) {
        state.value = value;
    }
}
