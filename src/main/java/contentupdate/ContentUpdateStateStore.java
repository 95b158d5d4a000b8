package contentupdate;

import app.prefs.PreferenceStorage;

import a0.HashUtils;

import android.content.SharedPreferences;

import jsonprefs.JsonPreference;
import jsonprefs.JsonPreferenceDelegate;

import app.codec.KSerializer;

import xq.Intrinsics;
import xq.l_2;
import xq.u_2;

/**
 * Saves content update state as JSON in shared preferences, using separate stores for papers and
 * rules.
 */
public final class ContentUpdateStateStore {

    public final JsonPreference papersStore;
    public final JsonPreferenceDelegate rulesStore;
    public static final dr.d_2[] delegates;

    public ContentUpdateStateStore(SharedPreferences prefs, xr.c_2 json) {
        Intrinsics.e(prefs, "prefs");
        Intrinsics.e(json, "json");
        // The last argument differs between the two stores, 2 for papers and 1 for rules.
        this.papersStore = new JsonPreference(prefs, json, 2);
        this.rulesStore = new JsonPreferenceDelegate(prefs, json, 1);
    }

    public final void setPapersState(ContentUpdateInternalState state) {
        final dr.d_2 property = delegates[0];
        final JsonPreference obj = this.papersStore;
        obj.getClass();
        Intrinsics.e(property, "property");

        final PreferenceStorage prefStorage = obj.storage;
        final xr.c_2 jsonConverter = obj.json;
        jsonConverter.getClass();

        // The state serializer is wrapped before encoding.
        final KSerializer serializer = com.facebook.imagepipeline.nativecode.b_2.q(ContentUpdateInternalState.Companion.serializer());
        // The state is turned into a JSON string and stored as a single value.
        final String serializedBlob = jsonConverter.b(serializer, state);
        prefStorage.store(serializedBlob);
    }

    static {
        // delegates[0] describes papersState and delegates[1] describes rulesState; their order
        // must match how the setters index them.
        final dr.d_2[] _delegates = {new l_2(ContentUpdateStateStore.class, "papersState", "getPapersState()Lru/mibevia/pdd/content/autoupdate/worker/internal/ContentUpdateInternalState;"), HashUtils.propertyReference(u_2.a, ContentUpdateStateStore.class, "rulesState", "getRulesState()Lru/mibevia/pdd/content/autoupdate/worker/internal/ContentUpdateInternalState;")};
        delegates = _delegates;
    }
}
