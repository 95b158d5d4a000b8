package pushtoken;

import android.content.Context;

import app.images2.AppDatabase;

import push.PushSettings;

/**
 * Registers the push tokens of the app's push systems with the server: the push hub's sync
 * (PushSyncWorker, once the network is connected) sends them.
 */
public final class PushTokenRegistrar {
    public final Context context;
    public final PushSettings settings;
    public final AppDatabase resources;

    public PushTokenRegistrar(Context context, PushSettings settings, AppDatabase resources) {
        this.context = context;
        this.settings = settings;
        this.resources = resources;
    }

    public void register() {
        settings.hub.startSync();
    }
}
