package storage;

import android.content.SharedPreferences;

/**
 * The storage part of a component: the preferences its values are kept in (app.screens.TaskDispatcher
 * kind 17 builds a preference source over them).
 */
public final class StorageModule {
    public final SharedPreferences preferences;

    public StorageModule(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
