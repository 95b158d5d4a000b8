package savedstate2;

public final class SavedStateValue extends BooleanPreference {
    /**
     * Passes all arguments to BooleanPreference unchanged.
     */
    public SavedStateValue(String str, Object obj, SavedStateRegistry savedStateRegistry, int i) {
        super(str, obj, savedStateRegistry, i);
    }
}
