package delegates;

import savedstate2.BooleanPreference;

/**
 * A property kept in a saved-state preference: reads give the stored value (the default while
 * unset), writes replace it ({@code kind} kept as given).
 */
public final class StateDelegate {
    public final int kind;
    public final BooleanPreference preference;

    public StateDelegate(int kind, BooleanPreference preference) {
        this.kind = kind;
        this.preference = preference;
    }

    public final Object getValue(Object thisRef, Object property) {
        return preference.get(preference.defaultValue);
    }

    public final void setValue(Object thisRef, Object property, Object value) {
        preference.value = value;
    }
}
