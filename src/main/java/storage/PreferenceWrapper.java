package storage;

import settings.SharedPreferencesStore;

/**
 * Wraps a preference for the start-up steps: either a whole preferences store or one typed
 * preference (e.g. the content update state's EnumPreference), handed on as {@link #preference}.
 */
public final class PreferenceWrapper {
    public final Object preference;

    /** Wraps one preference. */
    public PreferenceWrapper(Object preference) {
        this.preference = preference;
    }

    /** Wraps a preferences store: the preference is its SharedPreferences. */
    public PreferenceWrapper(SharedPreferencesStore store) {
        this.preference = store.preferences;
    }
}
