/*
 * Reads a JSON-encoded value from one SharedPreferences key chosen by kind: 0 reads the downloaded
 * paper database version, 1 the used paper database version, and 2 the worker state, decoded as
 * the ContentUpdateState enum. The constructor fixes the key and getValue picks the serializer
 * from the same kind, so the two must agree for a value to decode.
 */
package autoupdate.prefs;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import android.content.SharedPreferences;

import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState;
import app.prefs.PrimitivePreference;
import app.version.model.DatabaseVersion;

import kotlinx.serialization.json.Json;

import kotlin.reflect.KProperty;

import runtime.Intrinsics;

import kotlinx.serialization.internal.EnumSerializer;

public final class PaperVersionPreferenceDelegate {
    /**
     * Set once in the constructor and read again in getValue; values other than 1 and 2 fall to
     * the downloaded-versions key.
     */
    public final int kind;
    public final PrimitivePreference preference;
    public final Json json;

    public PaperVersionPreferenceDelegate(SharedPreferences prefs, Json json, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.preference = new PrimitivePreference(prefs, "content_autoupdate_used_paper_db_versions", null, 4);
                this.json = json;
                break;
            case 2:
                this.preference = new PrimitivePreference(prefs, "worker_state", null, 4);
                this.json = json;
                break;
            default:
                this.preference = new PrimitivePreference(prefs, "content_autoupdate_downloaded_paper_db_versions", null, 4);
                this.json = json;
                break;
        }
    }

    public Object getValue(Object thisRef, KProperty property) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                // A key with no stored string yields null without touching Json.
                String value = (String) preference.read(preference.key);
                return value != null ? json.decodeFromString(BuiltinSerializersKt.getNullable(DatabaseVersion.Companion.serializer()), value) : null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(property, "property");
                String value = (String) preference.read(preference.key);
                return value != null ? json.decodeFromString(BuiltinSerializersKt.getNullable(DatabaseVersion.Companion.serializer()), value) : null;
            }
            default: {
                // Only this branch requires a non-null thisRef; kinds 0 and 1 accept null.
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                String value = (String) preference.read(preference.key);
                // The enum serializer is built from ContentUpdateState.values() on every read.
                return value != null
                        ? json.decodeFromString(BuiltinSerializersKt.getNullable(new EnumSerializer("ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState", ContentUpdateState.values())), value)
                        : null;
            }
        }
    }

}
