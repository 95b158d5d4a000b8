package lifecycle;

import ru.mibevia.pdd.android.app.core.App;

import startup.Initializer;

import sync.session.UserSessionManager;

/**
 * The app-start step of the auth session: with no signed-in session stored, the site session
 * cookies left from an earlier sign-in are removed, so a signed-out app sends none.
 */
public final class StartupTask implements Initializer {
    public final App app;
    public final UserSessionManager authManager;

    public StartupTask(App app, UserSessionManager authManager) {
        this.app = app;
        this.authManager = authManager;
    }

    @Override
    public void initialize() {
        if (authManager.cookieStore != null && !authManager.cookieStore.isConnected()) {
            authManager.clearCookies();
        }
    }
}
