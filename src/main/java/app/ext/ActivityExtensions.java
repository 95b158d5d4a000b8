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
     * The session store (fragment manager) the host activity keeps; the host must be a
     * {@link DataSource}, as every screen host that keeps one is.
     */
    public static SessionStore getSessionStore(Activity host) {
        return ((DataSource) host).getSessionStore();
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
