package binding;

import kotlin.reflect.KProperty;

import savedstate.StateProperty;
import savedstate2.BooleanPreference;

/**
 * A property delegate over one saved-state value of a screen (the value its delegate builder made):
 * it reads the value set or restored, and sets a new one, null included (kind 2: a value that is
 * cleared, e.g. a cropped image's URI).
 */
public final class StateBinding {

    public final int kind;
    public final StateProperty property;

    public StateBinding(int kind, StateProperty property) {
        this.kind = kind;
        this.property = property;
    }

    public Object getValue(Object thisRef, KProperty property) {
        return this.property.get(null);
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        ((BooleanPreference) this.property).value = value;
    }
}
