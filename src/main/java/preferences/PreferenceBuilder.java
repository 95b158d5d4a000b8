package preferences;

import android.content.SharedPreferences;

import app.prefs.PreferenceStorage;
import kotlin.reflect.KClass;

/** Builds a shared-preferences value of the given type under a key, reading as the default while unset. */
public final class PreferenceBuilder {
    public final KClass type;
    public final String key;
    public final Object defaultValue;
    public final SharedPreferences preferences;

    public PreferenceBuilder(KClass type, String key, Object defaultValue, SharedPreferences preferences) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    /**
     * The same builder as app.prefs.DialogState (the delegate TypedDelegate kind 6 reads is its
     * PreferenceDelegate), so it hands on to it.
     */
    public final PreferenceStorage build() {
        return new app.prefs.DialogState(type, key, defaultValue, preferences).build();
    }
}
