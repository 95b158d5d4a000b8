package delegates;

import kotlin.reflect.KProperty;

import savedstate2.StateProperty;

/**
 * A read-only property backed by a saved-state property: it reads as the saved value, or null
 * while nothing is saved ({@code kind} kept as given).
 */
public final class Delegate {

    public final int kind;
    public final StateProperty property;

    public Delegate(int kind, StateProperty property) {
        this.kind = kind;
        this.property = property;
    }

    public Object getValue(Object thisRef, KProperty<?> kProperty) {
        return property.get(null);
    }
}
