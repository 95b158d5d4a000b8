package delegates;

import savedstate2.StateProperty;

/**
 * A Kotlin property kept in a saved-state property (the publications screen state,
 * app.alrevio.mvi.PublicationsScreenStateDelegate): reads give the property's saved value, null
 * while nothing is saved ({@code kind} kept as given).
 */
public final class StatePropertyDelegate {
    public final int kind;
    public final StateProperty property;

    public StatePropertyDelegate(int kind, StateProperty property) {
        this.kind = kind;
        this.property = property;
    }

    public Object getValue(Object thisRef, Object kProperty) {
        return property.get(null);
    }
}
