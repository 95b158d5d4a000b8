/*
 * Mirrors the paper delegate for rules data: kind 0 reads the downloaded rules database version, 1
 * the used rules database version, and 2 a ContentUpdateInternalState stored under the
 * worker_internal_papers_state key. Each value is a JSON string decoded with the shared Json
 * instance through a nullable serializer.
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

public final class RulesVersionPreferenceDelegate {
    /**
     * Chooses both the preference key in the constructor and the serializer in getValue; any value
     * except 1 or 2 uses the downloaded-rules key.
     */
    public final int kind;
    public final PrimitivePreference preference;
    public final Json json;

    public RulesVersionPreferenceDelegate(SharedPreferences preferences, Json json, int kind) {
        this.kind = kind;
        switch (kind){
            case 1:
                this.preference = new PrimitivePreference(preferences, "content_autoupdate_used_rules_db_versions", null, 4);
                this.json = json;
                break;
            case 2:
                this.preference = new PrimitivePreference(preferences, "worker_internal_papers_state", null, 4);
                this.json = json;
                break;
            default:
                this.preference = new PrimitivePreference(preferences, "content_autoupdate_downloaded_rules_db_versions", null, 4);
                this.json = json;
                break;
        }
    }

    public Object getValue(Object o, KProperty property) {
        switch (kind){
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                // read gives null when nothing is stored and the method then returns null; a
                // stored JSON null also decodes to null.
                String value = (String) preference.read(preference.key);
                return value != null ? json.decodeFromString(BuiltinSerializersKt.getNullable(DatabaseVersion.Companion.serializer()), value) : null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(property, "property");
                String value = (String) preference.read(preference.key);
                return value != null ? json.decodeFromString(BuiltinSerializersKt.getNullable(DatabaseVersion.Companion.serializer()), value) : null;
            }
            default: {
                // The default branch alone rejects a null receiver, so kind 2 must be read with a
                // real owner object.
                Intrinsics.checkNotNullParameter(o, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                String value = (String) preference.read(preference.key);
                return value != null ? json.decodeFromString(BuiltinSerializersKt.getNullable(ContentUpdateInternalState.Companion.serializer()), value) : null;
            }
        }
    }
}
