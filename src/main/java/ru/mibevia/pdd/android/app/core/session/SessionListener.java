package ru.mibevia.pdd.android.app.core.session;

/**
 * Told when a new user session (app start) begins; implementers count sessions or reset
 * per-session data.
 */
public interface SessionListener {

    void onNewSession();
}
