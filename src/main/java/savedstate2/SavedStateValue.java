package savedstate2;

public final class SavedStateValue extends BooleanPreference {
    /**
     * Passes all arguments to BooleanPreference unchanged.
     */
    public SavedStateValue(String str, Object obj, SavedStateRegistry savedStateRegistry, int i) {
        super(str, obj, savedStateRegistry, i);
    }

    /** Not registered yet: its owner registers it later. */
    public SavedStateValue(String str, Object obj, int i) {
        super(str, obj, i);
    }

    /**
     * Registered with {@code savedStateRegistry}, of kind 0. Unless a value was restored, the value is
     * the default itself (quiz3.TextQuestionPresenter reads the field as its live list of selected answers).
     */
    public SavedStateValue(String str, Object obj, SavedStateRegistry savedStateRegistry) {
        super(str, obj, savedStateRegistry);
        if (value == null) {
            value = obj;
        }
    }
}
