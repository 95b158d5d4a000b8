package app.state;

import android.content.SharedPreferences;
import app.prefs.PreferenceStorage;
import kotlin.reflect.KProperty;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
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

    /**
     * The delegated property's read (the counterpart of ContentUpdateStateStore.saveState): the
     * stored JSON decoded as this kind's state (kind 2: the content update worker's
     * ContentUpdateState, with the same enum serializer it is written with); null when nothing is
     * stored.
     */
    public final Object getValue(Object thisRef, KProperty property) {
        String stored = readJson();
        if (stored == null) {
            return null;
        }
        return json.decodeFromString(BuiltinSerializersKt.getNullable(new EnumSerializer(
                "ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState",
                ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState.values())), stored);
    }
}
