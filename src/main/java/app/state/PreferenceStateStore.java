package app.state;

import android.content.SharedPreferences;
import app.prefs.PreferenceStorage;
import kotlinx.serialization.json.Json;

/**
 * A nullable state kept in shared preferences as one JSON string: {@link #storage} holds the
 * string, {@link #json} converts it. The kind chooses the key; kind 2 is the content update
 * worker's state (app.autoupdate.worker.ContentUpdateStateStore), kept under its own key so it
 * does not overwrite the papers update state that jsonprefs.JsonPreference keeps for kind 2.
 */
public class PreferenceStateStore {
    public final PreferenceStorage storage;
    public final Json json;
    public final int kind;

    public PreferenceStateStore(SharedPreferences prefs, Json json, int kind) {
        this.json = json;
        this.kind = kind;
        this.storage = new PreferenceStorage(prefs, keyFor(kind), null, kind);
    }

    static String keyFor(int kind) {
        if (kind == 2) {
            return "content_update_worker_state";
        }
        return "preference_state_" + kind;
    }

    /** The stored JSON string, or null when nothing is stored. */
    public final String readJson() {
        Object stored = storage.read(null);
        return stored != null ? stored.toString() : null;
    }
}
