package app.auth.bridge;

import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;

/**
 * Wraps an AuthActivity reference so it can be passed around as a single object.
 */
public final class AuthActivityHolder {

    public final AuthActivity activity;

    public AuthActivityHolder(AuthActivity activity) {
        this.activity = activity;
    }
}
