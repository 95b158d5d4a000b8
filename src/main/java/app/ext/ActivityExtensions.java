package app.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.interop.SessionStore;
import interop.DataSource;

/**
 * Helpers that read a host activity as a screen sees it: the session store it keeps, the intent
 * that started it and the activity as a context.
 */
public final class ActivityExtensions {

    private ActivityExtensions() {
    }

    /**
     * The session store (fragment manager) the host activity keeps, when it is a {@link DataSource};
     * null for a host that keeps its fragments only in its support fragment manager (the quiz's
     * QuizActivity: its route does not read the store).
     */
    public static SessionStore getSessionStore(Activity host) {
        return host instanceof DataSource ? ((DataSource) host).getSessionStore() : null;
    }

    /** The intent that started the host activity. */
    public static Intent getIntent(Activity host) {
        return host.getIntent();
    }

    /** The host activity as a context. */
    public static Context getContext(Activity host) {
        return host;
    }
}
