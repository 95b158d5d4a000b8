package state;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;

/**
 * One value of a screen kept across re-creation under its name in the saved bundle (see
 * {@link BooleanPreference}); unset, it reads as the value it was built with.
 */
public final class StateValue extends BooleanPreference {

    /** The value read while none is set, under the names its readers use. */
    public final Object initial;
    public final Object source;

    public StateValue(String name, Object initial, int kind) {
        super(name, initial, kind);
        this.initial = initial;
        this.source = initial;
    }

    public StateValue(String name, Object initial, int kind, int flags) {
        super(name, initial, kind, flags);
        this.initial = initial;
        this.source = initial;
    }

    public StateValue(String name, Object initial, SavedStateRegistry registry, int kind) {
        super(name, initial, registry, kind);
        this.initial = initial;
        this.source = initial;
    }

    /** The value, or {@code fallback} when unset. */
    public Object resolve(Object fallback) {
        return get(fallback);
    }
}
