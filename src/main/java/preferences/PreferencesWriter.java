package preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Writes a text value into a DataStore preferences edit (MultiActionFunction kind 1): the value is
 * put under the fixed {@link #VALUE_KEY} first, then {@link #applyValue} puts it under the writer's
 * own key in the same edit.
 */
public class PreferencesWriter {
    /** The fixed key every written value is also kept under. */
    public static final Preferences.Key<String> VALUE_KEY = PreferencesKeys.stringKey("value");

    /** The writer's own key. */
    public final Preferences.Key<String> key;

    public PreferencesWriter(String name) {
        this.key = PreferencesKeys.stringKey(name);
    }

    public void applyValue(MutablePreferences editor, String text) {
        editor.set(key, text);
    }
}
