package app.autoupdate.worker;

import android.content.SharedPreferences;

import dr.d_2;

import app.state.PreferenceStateStore;

import xq.j;
import xq.l_2;
import xq.u_2;

import wr.z_2;

import xr.c_2;

import app.prefs.PreferenceStorage;

public final class ContentUpdateStateStore {
    public static final d_2[] delegatedProperties;
    public final PreferenceStateStore stateStore;

    static {
        // The signature string names the delegated workerState property; its descriptor must match
        // the getter for reflection on the delegate to resolve.
        l_2 propertyReference = new l_2(ContentUpdateStateStore.class, "workerState", "getWorkerState()Lru/mibevia/pdd/content/autoupdate/worker/ContentUpdateState;");
        u_2.a.getClass();
        delegatedProperties = new d_2[]{propertyReference};
    }

    public ContentUpdateStateStore(SharedPreferences sharedPreferences, c_2 jsonConverter) {
        j.e(sharedPreferences, "prefs");
        j.e(jsonConverter, "json");
        // The final argument 2 is passed through to PreferenceStateStore unchanged.
        this.stateStore = new PreferenceStateStore(sharedPreferences, jsonConverter, 2);
    }

    /**
     * Writes the state as JSON through the shared preference storage, replacing any earlier value.
     */
    public final void saveState(ContentUpdateState contentUpdateState) {
        d_2 property = delegatedProperties[0];
        PreferenceStateStore preferenceStateStore = this.stateStore;
        preferenceStateStore.getClass();
        j.e(property, "property");
        PreferenceStorage preferenceStorage = preferenceStateStore.storage;
        c_2 jsonConverter = preferenceStateStore.json;
        jsonConverter.getClass();
        // The serializer is keyed by the fully qualified enum name and its values, so renaming or
        // reordering ContentUpdateState changes what is written and read back.
        preferenceStorage.write(jsonConverter.b(com.facebook.imagepipeline.nativecode.b_2.q(new z_2("ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState", ContentUpdateState.values())), contentUpdateState));
    }
}
