/*
 * Reads JSON-encoded worker data from SharedPreferences. Kind 0 decodes the last-fetched paper
 * database version as a DatabaseVersion, and kind 1 decodes worker_internal_state as a
 * ContentUpdateInternalState. The key is fixed in the constructor and the serializer is chosen in
 * getValue from the same kind.
 */
package autoupdate.prefs;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import android.content.SharedPreferences;

import app.prefs.PrimitivePreference;
import app.version.model.DatabaseVersion;

import contentupdate.ContentUpdateInternalState;

import kotlinx.serialization.json.Json;

import kotlin.reflect.KProperty;

import runtime.Intrinsics;

public final class WorkerStateDelegate {
    /**
     * Set once and read by getValue, so the key chosen here and the serializer chosen there come
     * from the same value.
     */
    public final int kind;
    public final PrimitivePreference preference;
    public final Json json;

    public WorkerStateDelegate(SharedPreferences prefs, Json json, int kind) {
        this.kind = kind;
        switch (kind){
            case 0:
                this.preference = new PrimitivePreference(prefs, "content_autoupdate_last_fetched_paper_db_versions", null, 4);
                this.json = json;
                break;
            case 1:
                this.preference = new PrimitivePreference(prefs, "worker_internal_state", null, 4);
                this.json = json;
                break;
            default:
                this.preference = new PrimitivePreference(prefs, "content_autoupdate_last_fetched_paper_db_versions", null, 4);
                this.json = json;
                break;
        }

    }

    public Object getValue(Object thisRef, KProperty property) {
        switch (kind){
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                // Nothing stored gives null; kind 0 accepts a null thisRef while the default
                // branch checks it.
                String value = (String) preference.read(preference.key);
                return value != null ? json.decodeFromString(BuiltinSerializersKt.getNullable(DatabaseVersion.Companion.serializer()), value) : null;
            }
            default: {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                String value = (String) preference.read(preference.key);
                // The stored text is parsed with the same Json instance handed to the constructor.
                return value != null ? json.decodeFromString(BuiltinSerializersKt.getNullable(ContentUpdateInternalState.Companion.serializer()), value) : null;
            }
        }
    }
}
