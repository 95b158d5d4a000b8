package sessionsync;

import androidx.datastore.core.DataStore;

import com.google.firebase.sessions.settings.SessionsSettings;

import kotlin.coroutines.CoroutineContext;

/**
 * The app's session-data controller (ServiceHolder kind 15 builds it): keeps the background
 * context its work runs on, the Firebase Sessions settings and the session data store
 * (ServiceHolder kind 6's DataStore) together for its readers.
 */
public final class SessionController {
    public final CoroutineContext backgroundDispatcher;
    public final SessionsSettings settings;
    public final DataStore sessionDataStore;

    public SessionController(CoroutineContext backgroundDispatcher, SessionsSettings settings, DataStore sessionDataStore) {
        this.backgroundDispatcher = backgroundDispatcher;
        this.settings = settings;
        this.sessionDataStore = sessionDataStore;
    }
}
