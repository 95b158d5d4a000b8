package sessiondata;

import android.content.SharedPreferences;

/**
 * The app session storage (see {@link app.session.SessionStorage}) under the name the service
 * locator builds it with.
 */
public class SessionStorage extends app.session.SessionStorage {

    public SessionStorage(SharedPreferences preferences) {
        super(preferences);
    }
}
