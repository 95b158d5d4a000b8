package app.auth.bridge;

import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;

/**
 * Wraps an AuthActivity reference so it can be passed around as a single object. It is also the
 * auth web screen's dependency ({@link vj.DependencyProvider}) that the screen's form-resubmission
 * policy is built over.
 */
public final class AuthActivityHolder implements vj.DependencyProvider {

    public final AuthActivity activity;

    public AuthActivityHolder(AuthActivity activity) {
        this.activity = activity;
    }
}
