package app.recent;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The recently opened items, kept in a preferences data store (app.search.SwitchFunction kind 3
 * writes them): each block of ids is a string set under its own key, {@link #keyLast} holds the
 * id written last and {@link #keyCount} how many ids are stored.
 */
public final class RecentItemsStore {

    public static final Preferences.Key<String> keyLast = PreferencesKeys.stringKey("recent_items_last");
    public static final Preferences.Key<Long> keyCount = PreferencesKeys.longKey("recent_items_count");

    /** The key of the block that holds {@code id}, or null. */
    public Preferences.Key find(MutablePreferences editor, String id) {
        for (Map.Entry<Preferences.Key<?>, Object> entry : editor.asMap().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set && ((Set) value).contains(id)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Takes {@code id} out of the block that holds it (a fresh set is written back). */
    public void remove(MutablePreferences editor, String id) {
        Preferences.Key key = find(editor, id);
        if (key != null) {
            Set updated = new HashSet((Set) editor.get(key));
            updated.remove(id);
            editor.set(key, updated);
        }
    }
}
