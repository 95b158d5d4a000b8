package savedstate2;

/**
 * One value of a screen kept across re-creation under its name in the saved bundle (see
 * {@link BooleanPreference}); unset, it reads as the value it was built with.
 */
public final class StateEntry extends BooleanPreference {

    public StateEntry(String name, Object initial, int kind, int flags) {
        super(name, initial, kind, flags);
    }

    public StateEntry(String name, Object initial, SavedStateRegistry registry, int kind) {
        super(name, initial, registry, kind);
    }
}
