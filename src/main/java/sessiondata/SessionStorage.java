package sessiondata;

import android.content.SharedPreferences;

/**
 * The app session storage (see {@link app.session.SessionStorage}) under the name the service
 * locator builds it with. It is also the ring storage the app's DependencyProvider is built with
 * (AppComponents.getCache passes AppServiceLocator.getSessionStorage() as its RingStorage), and the
 * session store of the app push scope (di2.AppComponent.getPushComponent).
 */
public class SessionStorage extends app.session.SessionStorage implements ring.RingStorage, storage.SessionStore {

    /** The key the ring is kept under ("ring", as the auth-prefs migration ChatBotTask kind 5 moves it here). */
    public static final String KEY_RING = "ring";

    public SessionStorage(SharedPreferences preferences) {
        super(preferences);
    }

    @Override
    public String getRing() {
        return preferences.getString(KEY_RING, null);
    }

    @Override
    public void setRing(String ring) {
        preferences.edit().putString(KEY_RING, ring).apply();
    }
}
