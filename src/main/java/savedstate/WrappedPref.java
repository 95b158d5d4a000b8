package savedstate;

import savedstate2.BooleanPreference;

/**
 * A value kept in a screen's saved state under a name, with its default; kind selects how it is
 * written to the state bundle, as for {@link BooleanPreference}.
 */
public final class WrappedPref extends BooleanPreference {

    public WrappedPref(String name, Object defaultValue, int kind) {
        super(name, defaultValue, kind);
    }
}
