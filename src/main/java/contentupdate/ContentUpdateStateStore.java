/*
 * Keeps two ContentUpdateInternalState values, one for papers and one for rules, as JSON strings
 * in SharedPreferences. Each value has its own JsonPreference store, and both stores are built
 * from the same prefs and Json instance. The setters encode with a nullable wrapper of the state
 * serializer and pass the text to the store's storage. Both getters share decode, which yields
 * null when no entry is stored. delegates holds property references named papersState and
 * rulesState, and setPapersState reads entry 0.
 */
package contentupdate;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import app.prefs.PreferenceStorage;

import a0.HashUtils;

import android.content.SharedPreferences;

import jsonprefs.JsonPreference;
import jsonprefs.JsonPreferenceDelegate;

import kotlinx.serialization.KSerializer;

import xq.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class ContentUpdateStateStore {

    public final JsonPreference papersStore;
    public final JsonPreferenceDelegate rulesStore;
    public static final kotlin.reflect.KProperty[] delegates;

    public ContentUpdateStateStore(SharedPreferences prefs, Json json) {
        Intrinsics.e(prefs, "prefs");
        Intrinsics.e(json, "json");
        this.papersStore = new JsonPreference(prefs, json, 2);
        this.rulesStore = new JsonPreferenceDelegate(prefs, json, 1);
    }

    /**
     * A null state is not special-cased here. The nullable serializer encodes it as the text
     * "null", which decode later turns back into null.
     */
    public final void setPapersState(ContentUpdateInternalState state) {
        final kotlin.reflect.KProperty property = delegates[0];
        final JsonPreference obj = this.papersStore;
        obj.getClass();
        Intrinsics.e(property, "property");

        final PreferenceStorage prefStorage = obj.storage;
        final Json jsonConverter = obj.json;
        jsonConverter.getClass();

        final KSerializer serializer = BuiltinSerializersKt.getNullable(ContentUpdateInternalState.Companion.serializer());
        final String serializedBlob = jsonConverter.encodeToString(serializer, state);
        prefStorage.store(serializedBlob);
    }

    public final ContentUpdateInternalState getPapersState() {
        return decode(this.papersStore);
    }

    public final ContentUpdateInternalState getRulesState() {
        return decode(this.rulesStore);
    }

    /**
     * A null state stores null itself rather than the text "null". readJson then reports the entry
     * as absent, and the getter returns null.
     */
    public final void setRulesState(ContentUpdateInternalState state) {
        final JsonPreference obj = this.rulesStore;
        final KSerializer serializer = BuiltinSerializersKt.getNullable(ContentUpdateInternalState.Companion.serializer());
        obj.storage.store(state == null ? null : obj.json.encodeToString(serializer, state));
    }

    // A missing value reads as null.
    private static ContentUpdateInternalState decode(JsonPreference obj) {
        final String stored = obj.readJson();
        if (stored == null) {
            return null;
        }
        // The nullable wrapper lets a stored JSON "null" decode to null instead of failing.
        final KSerializer serializer = BuiltinSerializersKt.getNullable(ContentUpdateInternalState.Companion.serializer());
        return (ContentUpdateInternalState) obj.json.decodeFromString(serializer, stored);
    }

    static {
        final kotlin.reflect.KProperty[] _delegates = {new MutablePropertyReference1Impl(ContentUpdateStateStore.class, "papersState", "getPapersState()Lru/mibevia/pdd/content/autoupdate/worker/internal/ContentUpdateInternalState;", 0), helpers.PropertyReferences.create(u_2.a, ContentUpdateStateStore.class, "rulesState", "getRulesState()Lru/mibevia/pdd/content/autoupdate/worker/internal/ContentUpdateInternalState;")};
        delegates = _delegates;
    }
}
