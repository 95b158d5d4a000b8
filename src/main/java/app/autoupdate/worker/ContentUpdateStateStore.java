/*
 * Writes a content-update state into shared preferences as JSON. The constructor wraps the given
 * SharedPreferences and Json in a PreferenceStateStore. saveState then reaches into that store's
 * storage and json fields to encode the value and write it. The static block runs once per class
 * load and builds the property reference for "workerState" that saveState looks up at index 0.
 */
package app.autoupdate.worker;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

import app.state.PreferenceStateStore;

import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

import kotlinx.serialization.internal.EnumSerializer;

import kotlinx.serialization.json.Json;

import app.prefs.PreferenceStorage;
import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState;

public final class ContentUpdateStateStore {
    /**
     * Holds a single entry, so index 0 in saveState is the only valid index.
     */
    public static final KProperty[] delegatedProperties;
    public final PreferenceStateStore stateStore;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(ContentUpdateStateStore.class, "workerState", "getWorkerState()Lru/mibevia/pdd/content/autoupdate/worker/ContentUpdateState;", 0);
        u_2.a.getClass();
        delegatedProperties = new KProperty[]{propertyReference};
    }

    public ContentUpdateStateStore(SharedPreferences sharedPreferences, Json jsonConverter) {
        j.e(sharedPreferences, "prefs");
        j.e(jsonConverter, "json");
        this.stateStore = new PreferenceStateStore(sharedPreferences, jsonConverter, 2);
    }

    public final void saveState(ContentUpdateState contentUpdateState) {
        KProperty property = delegatedProperties[0];
        PreferenceStateStore preferenceStateStore = this.stateStore;
        preferenceStateStore.getClass();
        j.e(property, "property");
        PreferenceStorage preferenceStorage = preferenceStateStore.storage;
        Json jsonConverter = preferenceStateStore.json;
        jsonConverter.getClass();
        // The enum serializer is built over every ContentUpdateState value and wrapped as
        // nullable, so a null state is encoded as the JSON literal null instead of failing.
        preferenceStorage.write(jsonConverter.encodeToString(BuiltinSerializersKt.getNullable(new EnumSerializer("ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState", ContentUpdateState.values())), contentUpdateState));
    }
}
