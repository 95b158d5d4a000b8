package app.calribex.presenter;

import android.content.Context;

/**
 * Hands out the application context the network module's store (app.store.CacheStore) works in;
 * app.fragment.ComponentHolder kind 2 builds it from the App's application context (or the App
 * itself while there is none).
 */
public final class Provider {

    public final Context context;

    public Provider(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }
}
