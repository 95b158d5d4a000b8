package jsonprefs;

import android.content.SharedPreferences;
import app.prefs.PreferenceStorage;
import kotlinx.serialization.json.Json;

/**
 * A nullable value kept in shared preferences as one JSON string; {@link #storage} holds the
 * string and {@link #json} converts it. The kind chooses the key: 2 for the papers update state,
 * 1 for the rules update state.
 */
public class JsonPreference {
    public final PreferenceStorage storage;
    public final Json json;
    public final int kind;

    public JsonPreference(SharedPreferences prefs, Json json, int kind) {
        this.json = json;
        this.kind = kind;
        this.storage = new PreferenceStorage(prefs, keyFor(kind), null, kind);
    }

    static String keyFor(int kind) {
        switch (kind) {
            case 1:
                return "content_update_rules_state";
            case 2:
                return "content_update_papers_state";
            default:
                return "json_preference_" + kind;
        }
    }

    /** The stored JSON string, or null when nothing is stored. */
    public final String readJson() {
        Object stored = storage.read(null);
        return stored != null ? stored.toString() : null;
    }
}
